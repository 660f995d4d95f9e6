/*
 * Packs up to three arguments and two int flags for a composable call, and when invoked dispatches
 * on index to one of 26 targets: a RowComposables row at 0, imported SDK composables at 1 through
 * 24, and PinnableItem.content as the default. Five constructors fill the same fields in different
 * orders, so which field holds the ChatContent depends on the constructor used. Each switch case
 * casts the fields back to the exact types its target expects. Cases 1 to 24 forward the caller's
 * changed value, while case 0 and the default compute their own through
 * ComposerUtils.updateChangedFlags.
 */
package app.ui.compose;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.StreamingPart;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.block.CodeBlockKt;
import io.intercom.android.sdk.survey.block.VideoFileBlockKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cards.CardContent;
import composable.ComposeState;
import graphics.ConversationSource;
import layout.PaddingValues;
import lazy.PinnableItem;
import lazy.PinnedItems;
import media.PreviewFileLoader;
import runtime.Composer;
import runtime.ComposerUtils;
import text.HeaderStyle;
import modifier.ChatContent;

public final class ScreenComposableLambda implements Function2 {

    public final int index;
    /**
     * arg0 is the ChatContent for most targets, but it holds a String at 8 and 17, a view model at
     * 11, a UI state at 22 and a key at 25. A wrong type surfaces only as a ClassCastException in
     * invoke.
     */
    public final Object arg0;
    /**
     * Forwarded as the first of the two int arguments in cases 1 to 24, and as the int right after
     * arg0 in case 0 and the default case.
     */
    public final int changed;
    public final Object arg1;
    /**
     * This is the second forwarded int. In the default case it is also the base of the flags,
     * combined with 1 before updateChangedFlags.
     */
    public final int changed1;
    public final Object arg2;

    /**
     * Fixes index 25, which no switch case names, so invoke takes the default branch to
     * PinnableItem.content. key, items and content land in arg0, arg1 and arg2, and i2 becomes
     * changed1.
     */
    public ScreenComposableLambda(
            Object key,
            int i,
            PinnedItems items,
            ComposeState content,
            int i2
    ) {
        this.index = 25;
        this.arg0 = key;
        this.changed = i;
        this.arg1 = items;
        this.arg2 = content;
        this.changed1 = i2;
    }

    /**
     * Fixes index 0 for RowComposables.indexedRow and stores content, callback and state in arg0,
     * arg1 and arg2.
     */
    public ScreenComposableLambda(
            ChatContent content,
            int i,
            RowCallback callback,
            int i1,
            RowState state,
            int i2
    ) {
        this.index = 0;
        this.arg0 = content;
        this.changed = i;
        this.arg1 = callback;
        this.changed1 = i1;
        this.arg2 = state;
    }

    /**
     * Fixes index 18 and stores block in arg1 and content in arg0, matching case 18, which passes
     * arg1 first.
     */
    public ScreenComposableLambda(
            Block block,
            ChatContent content,
            Function1 onClick,
            int i,
            int i1
    ) {
        this.index = 18;
        this.arg1 = block;
        this.arg0 = content;
        this.arg2 = onClick;
        this.changed = i;
        this.changed1 = i1;
    }

    /**
     * Java chooses this overload over the all-Object one when the third argument's static type is
     * ChatContent, because it is more specific. It stores that content in arg0, and first and
     * second in arg1 and arg2. This fits cases such as 5, 6, 10, 12, 14, 16 and 20, whose targets
     * take ChatContent last and receive arg1, arg2, arg0.
     */
    public ScreenComposableLambda(
            Object first,
            Object second,
            ChatContent content,
            int i,
            int i2,
            int i3
    ) {
        this.index = i3;
        this.arg1 = first;
        this.arg2 = second;
        this.arg0 = content;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Stores the arguments in order, which suits targets whose first argument comes from arg0. A
     * ChatContent passed here as a plain Object stays in arg2, unlike with the overload above.
     */
    public ScreenComposableLambda(
            Object first,
            Object second,
            Object third,
            int i,
            int i2,
            int i3
    ) {
        this.index = i3;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int index = this.index;
        Composer composer1 = (Composer) composer;
        // flags must be an Integer; another Number type fails the cast, and null fails on
        // unboxing.
        int changedValue = (Integer) flags;
        switch (index) {
            case 0: {
                // Ignores the caller's changed value and passes updateChangedFlags of the fixed
                // 3079 instead.
                int updated = ComposerUtils.updateChangedFlags(3079);
                RowComposables.indexedRow((ChatContent) this.arg0, this.changed, (RowCallback) this.arg1, this.changed1, (RowState) this.arg2, composer1, updated);
                return Unit.INSTANCE;
            }
            // Cases 1 to 24 pass changedValue unchanged and return the callee's result directly,
            // with argument order as the constructors arranged it.
            case 1:
                return ConversationEndedCardKt.c((ChatContent) this.arg0, (Function0) this.arg1, (ComposerState.ConversationEnded) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 2:
                return HomeCardScaffoldKt.a((ChatContent) this.arg0, (String) this.arg1, (Function2) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 3:
                return TicketHeaderKt.d((ChatContent) this.arg0, (String) this.arg1, (HeaderStyle) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 4:
                return AvatarIconKt.m((ChatContent) this.arg0, (AvatarWrapper) this.arg1, (ConversationSource) this.arg2, this.changed, this.changed1, composer1, changedValue);
            // arg0 goes last here: the error state and callback come from arg1 and arg2, so this
            // instance must come from the ChatContent-typed constructor.
            case 5:
                return ConversationErrorScreenKt.b((ConversationUiState.Error) this.arg1, (Function0) this.arg2, (ChatContent) this.arg0, this.changed, this.changed1, composer1, changedValue);
            case 6:
                return InlineSourcesSheetContentKt.b((List) this.arg1, (List) this.arg2, (ChatContent) this.arg0, this.changed, this.changed1, composer1, changedValue);
            case 7:
                return TeammateSheetContentKt.b((ChatContent) this.arg0, (String) this.arg1, (ExpandedTeamPresenceState) this.arg2, this.changed, this.changed1, composer1, changedValue);
            // None of the three slots holds a ChatContent here: two Strings and a Function0, so
            // the all-Object constructor, storing in order, is the one that fits.
            case 8:
                return UploadSizeLimitDialogKt.a((String) this.arg0, (String) this.arg1, (Function0) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 9:
                return EventRowKt.a((ChatContent) this.arg0, (List) this.arg1, (AvatarWrapper) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 10:
                return FinStreamingRowKt.d((List) this.arg1, (StreamingPart) this.arg2, (ChatContent) this.arg0, this.changed, this.changed1, composer1, changedValue);
            case 11:
                return HelpCenterScreenKt.a((HelpCenterViewModel) this.arg0, (List) this.arg1, (Function0) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 12:
                return ArticleResultRowComponentKt.b((ArticleSearchResultRow.ArticleResultRow) this.arg1, (Function1) this.arg2, (ChatContent) this.arg0, this.changed, this.changed1, composer1, changedValue);
            case 13:
                return ArticleRowComponentKt.d((ChatContent) this.arg0, (CollectionDetailsRow.ArticleRow) this.arg1, (Function1) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 14:
                return CollectionRowComponentKt.c((CollectionRowData) this.arg1, (Function1) this.arg2, (ChatContent) this.arg0, this.changed, this.changed1, composer1, changedValue);
            case 15:
                return HomeHeaderKt.c((ChatContent) this.arg0, (HomeUiState.Error.ErrorHeader) this.arg1, (Function0) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 16:
                return ChatFullNotificationKt.f((Conversation) this.arg1, (AppConfig) this.arg2, (ChatContent) this.arg0, this.changed, this.changed1, composer1, changedValue);
            case 17:
                return InAppNotificationCardKt.d((String) this.arg0, (String) this.arg1, (String) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 18:
                return CodeBlockKt.c((Block) this.arg1, (ChatContent) this.arg0, (Function1) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 19:
                return VideoFileBlockKt.a((ChatContent) this.arg0, (String) this.arg1, (String) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 20:
                return SurveyTopBarComponentKt.g((TopBarState) this.arg1, (Function0) this.arg2, (ChatContent) this.arg0, this.changed, this.changed1, composer1, changedValue);
            case 21:
                return FIleAttachmentListKt.d((ChatContent) this.arg0, (String) this.arg1, (FileType) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 22:
                return TicketsScreenKt.a((TicketsScreenUiState.Content) this.arg0, (PaddingValues) this.arg1, (Function1) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 23:
                return IntercomCardKt.b((ChatContent) this.arg0, (IntercomCardStyle.Style) this.arg1, (CardContent) this.arg2, this.changed, this.changed1, composer1, changedValue);
            case 24:
                return PreviewUriKt.h((ChatContent) this.arg0, (PreviewFileLoader) this.arg1, (IntercomPreviewFile) this.arg2, this.changed, this.changed1, composer1, changedValue);
            // Reached for 25 and for any index no case names, including values passed through the
            // int-index constructors. changed1 with bit 0 set feeds updateChangedFlags, so
            // changed1 6 gives updateChangedFlags(7). arg0 is passed uncast as the key.
            default: {
                int updated = ComposerUtils.updateChangedFlags(this.changed1 | 1);
                PinnableItem.content(this.arg0, this.changed, (PinnedItems) this.arg1, (ComposeState) this.arg2, composer1, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
