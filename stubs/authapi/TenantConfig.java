// Stand-in for Firebase Auth's request settings that carry the tenant.
package authapi;

import authflags.AuthOption;

public class TenantConfig {
    public final AuthOption option;
    public String tenantId;

    public TenantConfig(AuthOption option) {
        this.option = option;
    }
}
