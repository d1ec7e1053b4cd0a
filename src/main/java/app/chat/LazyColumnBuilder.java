/*
 * Fills a list scope with items taken from view-model state, and the constructor used decides
 * which list. The (state, viewModel) constructor sets kind 0, which shows the chat entries of
 * UiState plus one status item when that list is empty. The (viewModel, state) constructor sets
 * kind 1, which shows ChatViewModel.listItems with a key source. Each branch passes an item count
 * to scope.a.a together with an H0.o_2 built from a key source, an item getter and the item
 * content.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.dictation.UiState;
import app.sequence.TextFormatter;
import kotlin.Unit;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Function1 bodies that fill LazyColumn scopes, selected by {@code kind}. */
public final class LazyColumnBuilder implements Function1 {
    public final int kind;
    public final J.c0_2 state;
    public final ChatViewModel viewModel;

    /**
     * Only the argument order tells this constructor apart from the next one. Swapping the two
     * arguments at a call site selects the other list.
     */
    public LazyColumnBuilder(J.c0_2 mutableState, ChatViewModel chatViewModel) {
        this.kind = 0;
        this.state = mutableState;
        this.viewModel = chatViewModel;
    }

    public LazyColumnBuilder(ChatViewModel chatViewModel, J.c0_2 mutableState) {
        this.kind = 1;
        this.viewModel = chatViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        s.g_2 scope = (s.g_2) object;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                J.W0_2 mutableState = this.state;
                // When chat is empty, one status item is registered before the chat items, so the
                // scope receives 1 + 0 items. With three messages it receives only the 3 chat
                // items.
                if (((UiState) mutableState.getValue()).chat.isEmpty()) {
                    StatusContent composableLambdaImpl = new StatusContent(this.viewModel, 0);
                    R.a_2 statusLambda = new R.a_2(1631617314, composableLambdaImpl, true);
                    T.a_2 contentType = new T.a_2(1, null);
                    B.h0_2 itemWrapper = new B.h0_2(3, statusLambda);
                    R.a_2 composableLambdaImpl2 = new R.a_2(-1010194746, itemWrapper, true);
                    H0.o_2 interval = new H0.o_2(null, contentType, composableLambdaImpl2);
                    // Registers exactly one item, whose content is the StatusContent built from
                    // the view model and 0.
                    scope.a.a(1, interval);
                }
                List chat = ((UiState) mutableState.getValue()).chat;
                int size = chat.size();
                ListItemGetter listItemGetter = new ListItemGetter(2, chat);
                // The count passed to scope.a.a below is the size of this same chat list instance,
                // which both ListItemGetter and B.h0_2 receive.
                B.h0_2 itemWrapper2 = new B.h0_2(2, chat);
                R.a_2 itemLambda = new R.a_2(-632812321, itemWrapper2, true);
                H0.o_2 interval2 = new H0.o_2(null, listItemGetter, itemLambda);
                scope.a.a(size, interval2);
                return unit;
            }
            default -> {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ChatViewModel chatViewModel = this.viewModel;
                // listItems is read once. The count, the key source, the getter and
                // ItemListContent all share this one list reference.
                List tokens = (List) chatViewModel.listItems.getValue();
                TextFormatter tokenFormatter = new TextFormatter(10);
                int size2 = tokens.size();
                // Unlike the chat branch, which passes null, this branch supplies a key source
                // built from a TextFormatter(10), the value 21 and the list.
                B.N_2 listKey = new B.N_2(tokenFormatter, 21, tokens);
                ListItemGetter listGet = new ListItemGetter(1, tokens);
                // ItemListContent also gets the state field, which in this branch is the state
                // passed as the second argument of the (viewModel, state) constructor.
                ItemListContent composableLambdaImpl3 = new ItemListContent(tokens, chatViewModel, state);
                scope.a.a(size2, new H0.o_2(listKey, listGet, new R.a_2(-632812321, composableLambdaImpl3, true)));
                return unit;
            }
        }
    }
}
