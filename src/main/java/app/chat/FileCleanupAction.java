/*
 * Runs one of two actions on a record file when b() is invoked: selector 0 hands the file to the
 * store's importFile, and any other selector deletes the file and then republishes the UI state
 * with a fresh record list. The store, file and selector are fixed at construction, so each
 * instance performs one predetermined action.
 */
package app.chat;

import P1.E;
import app.dictation.ChatViewModel;
import app.dictation.UiState;
import java.io.File;
import kotlin.Unit;

public final class FileCleanupAction implements C1.a_2 {
   public final int selector;
   public final ChatViewModel store;
   public final File file;

   public FileCleanupAction(ChatViewModel store, File file, int selector) {
      this.selector = selector;
	     this.store = store;
	     this.file = file;
   }

   @Override
   public final Object b() {
       switch (this.selector) {
           case 0:
               store.importFile(file); // «В текст»: расшифровать запись
               return Unit.INSTANCE;
           default:
        	   return deleteAndRefresh();
       }
   }
   
   private Object deleteAndRefresh() {
	      ChatViewModel store = this.store;
	      // Deletion happens before the list is read, so listRecords runs after the delete call.
	      this.file.delete();
	      E state;
	      Object value;
	      // Retry until the refreshed record list is stored without a concurrent overwrite.
	      do {
	         state = store.state;
	      } while (!state.i(value = state.getValue(),
	            UiState.copy$default((UiState) value, null, null, false, false, null, false, false, false, false, 0,
	            null, false, 0.0, false, 0, store.listRecords(), null, null, false, 491519)));
	      return Unit.INSTANCE;
	   }
}
