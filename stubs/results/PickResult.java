// Stand-in for an activity-result pick result (a type only).
package results;

public class PickResult {
}
