// Stand-in for the string join share_plus uses to name its FileProvider authority.
package packages

object PackageUtils {
    fun buildAuthority(packageName: String, suffix: String): String = packageName + suffix
}
