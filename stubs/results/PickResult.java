// Stand-in for an activity-result pick result, which no registry serves with the renamed Compose
// types these files use: a type only.
package results;

public class PickResult {
}
