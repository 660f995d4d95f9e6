// Stand-in for Play services measurement's configuration values (a type only).
package config

class ConfigValues
