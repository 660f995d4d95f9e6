// Stand-in for an activity-result launcher (a type only).
package launchers;

public class ResultLauncher {
}
