// Stand-in for Compose's LayoutNode.UsageByParent under R8's name.
package u1;

public enum F_2 {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
