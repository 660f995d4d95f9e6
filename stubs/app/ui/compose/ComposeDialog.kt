// Stand-in for src/main/java/app/ui/compose/ComposeDialog.java while that file (another area's) is
// in pending.txt: only its dismiss callback, which SwitchTask kind 10 runs. Delete this file when
// ComposeDialog.java leaves pending.txt.
package app.ui.compose

class ComposeDialog(@JvmField var onDismiss: Function0<Any?>)
