// Stand-in for Compose foundation's text classifier settings (a type only).
package config;

public class ClassifierConfig {
}
