// Stand-in for a configuration builder under the name the files use: entries are the extensions
// added to it.
package configimpl;

import config.Configurable;

import java.util.ArrayList;
import java.util.List;

public class ConfigBuilder implements Configurable {
    public final List<Object> entries = new ArrayList<>();
}
