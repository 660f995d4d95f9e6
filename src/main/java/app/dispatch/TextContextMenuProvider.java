/*
 * A Kotlin suspending call that shows a text context menu from its data provider.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;

public interface TextContextMenuProvider {
    Object showTextContextMenu(TextContextMenuDataProvider dataProvider, Continuation continuation);
}
