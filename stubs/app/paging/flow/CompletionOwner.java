// Stand-in for the paging collector whose flow completion app.paging.flow.SuspendCallback kind 0
// handles; the callback only needs it to be there.
package app.paging.flow;

public class CompletionOwner {
}
