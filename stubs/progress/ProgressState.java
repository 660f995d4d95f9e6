// Stand-in for the state whose completed flag an animation's finish sets.
package progress;

public class ProgressState {
    public final Flag completed = new Flag();

    public static final class Flag {
        public Object value = Boolean.FALSE;

        public void update(Object value) {
            this.value = value;
        }
    }
}
