// Stand-in for a Material3 content scope that a panel's slot runs in (a type only).
package panels;

public interface PanelScope {
}
