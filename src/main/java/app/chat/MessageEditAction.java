/*
 * Edits the history kept in the view model's historyStore, matching entries by text only. Variant
 * 0 rebuilds the list and flips pinned on each entry with the same text, keeping its text and
 * timestamp. Variant 1 keeps only the entries whose text differs. Both variants write the new list
 * with setItems, read it back with getItems and publish that result to historyState. Entry order
 * is kept in both variants.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.HistoryItem;
import app.store.HistoryStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEditAction implements C1.a_2 {
    // 0: toggles the pinned flag, 1: deletes the entry
    public final int variant;
    public final ChatViewModel viewModel;
    public final HistoryItem message;

    public MessageEditAction(ChatViewModel chatViewModel, HistoryItem historyItem, int i) {
        this.variant = i;
        this.viewModel = chatViewModel;
        this.message = historyItem;
    }

    @Override
    public final Object b() {
        HistoryItem historyItem = null;
        switch (this.variant) {
            case 0:
                HistoryItem historyItem2 = this.message;
                ChatViewModel chatViewModel = this.viewModel;
                chatViewModel.getClass();
                String text = historyItem2.text;
                Intrinsics.checkNotNullParameter(text, "t");
                HistoryStore store = chatViewModel.historyStore;
                store.getClass();
                Iterable iterableA = store.getItems();
                ArrayList arrayList = new ArrayList(q1.n_2.Q(iterableA));
                Iterator it = iterableA.iterator();
                while (it.hasNext()) {
                    HistoryItem historyItem3 = (HistoryItem) it.next();
                    // Every entry with equal text is toggled, not just the first one. Two entries
                    // with the text "a" both flip together.
                    if (Intrinsics.areEqual(historyItem3.text, text)) {
                        boolean z = !historyItem3.pinned;
                        String text2 = historyItem3.text;
                        Intrinsics.checkNotNullParameter(text2, "text");
                        historyItem = new HistoryItem(text2, z, historyItem3.timestamp);
                    }
                    // historyItem is reset after each add, so a replacement built for one entry is
                    // never reused for the next.
                    arrayList.add(historyItem != null ? historyItem : historyItem3);
                    historyItem = null;
                }
                store.setItems(arrayList);
                // historyState gets whatever the store returns after setItems, not arrayList
                // itself.
                List listA = store.getItems();
                chatViewModel.historyState.setValue(listA);
                return Unit.INSTANCE;
            default:
                HistoryItem historyItem4 = this.message;
                ChatViewModel chatViewModel2 = this.viewModel;
                chatViewModel2.getClass();
                String str = historyItem4.text;
                Intrinsics.checkNotNullParameter(str, "t");
                HistoryStore store2 = chatViewModel2.historyStore;
                store2.getClass();
                Iterable iterableA2 = store2.getItems();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : iterableA2) {
                    // Every entry with the same text is dropped. For the texts ["a", "b", "a"],
                    // deleting "a" leaves ["b"].
                    if (!Intrinsics.areEqual(((HistoryItem) obj).text, str)) {
                        arrayList2.add(obj);
                    }
                }
                store2.setItems(arrayList2);
                List listA2 = store2.getItems();
                chatViewModel2.historyState.setValue(listA2);
                return Unit.INSTANCE;
        }
    }
}
