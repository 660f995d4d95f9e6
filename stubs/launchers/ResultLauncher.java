// Stand-in for an activity-result launcher, which no registry serves with the renamed Compose types
// these files use: a type only.
package launchers;

public class ResultLauncher {
}
