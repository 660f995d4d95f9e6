// Stand-in for a configuration step under the name the files use.
package config;

public interface ConfigStep {
    void apply(Configurable configurable);
}
