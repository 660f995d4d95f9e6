// Stand-in for the paging library's HintHandler: each viewport hint the presenter reports goes to the
// prepend and append hint flows that it should lead (DispatchLambda kind 0).
package app.paging.flow;

public class HintHandler {
    public final PageFetcherState prependHint = new PageFetcherState();
    public final PageFetcherState appendHint = new PageFetcherState();

    public synchronized void processHint(LoadStateValue hint) {
        new DispatchLambda(hint, 0).invoke(prependHint, appendHint);
    }
}
