// Stand-in for Navigation's NavGraphBuilder, which no registry serves under this name (z4.w_2 is
// the same class): the builder that a NavHost hands its graph block.
package navigation;

public class GraphBuilder {
}
