// Stand-in for a Compose UI modifier element chained onto a modifier (Modifier.then): names the
// element and keeps its values, so a chain can be read back (as Modifier.name(values)...).
package modifier;

import java.util.Arrays;
import java.util.List;

public final class ModifierElement implements ChatContent {
    public final ChatContent previous;
    public final String name;
    public final List<Object> values;

    public ModifierElement(ChatContent previous, String name, Object... values) {
        this.previous = previous;
        this.name = name;
        this.values = Arrays.asList(values);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(previous + "." + name + "(");
        for (int i = 0; i < values.size(); i++) {
            text.append(i == 0 ? "" : ", ").append(values.get(i));
        }
        return text.append(')').toString();
    }

    /** The element of this chain with the given name, nearest first, or null. */
    public static ModifierElement find(ChatContent chain, String name) {
        while (chain instanceof ModifierElement) {
            ModifierElement element = (ModifierElement) chain;
            if (element.name.equals(name)) {
                return element;
            }
            chain = element.previous;
        }
        return null;
    }
}
