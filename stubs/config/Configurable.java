// Stand-in for a configuration target under the name the files use.
package config;

public interface Configurable {
}
