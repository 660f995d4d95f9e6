// Stand-in for Compose foundation's interactions under R8's names: i_2 = Interaction, g_2/h_2 =
// HoverInteraction.Enter/Exit, d_2/e_2 = FocusInteraction.Focus/Unfocus, m/n_2/l =
// PressInteraction.Press/Release/Cancel; an end interaction holds its start in a.
package h0

interface i_2

class g_2 : i_2

class h_2(@JvmField val a: g_2) : i_2

class d_2 : i_2

class e_2(@JvmField val a: d_2) : i_2

class m : i_2

class n_2(@JvmField val a: m) : i_2

class l(@JvmField val a: m) : i_2
