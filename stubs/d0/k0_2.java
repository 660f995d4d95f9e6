// Stand-in for Compose foundation's MutatePriority under this obfuscated name.
package d0;

public enum k0_2 {
    Default, UserInput, PreventUserInput
}
