// Stand-in for Material3's TooltipState under this obfuscated name: c is the job that shows the
// tooltip, if one was started; visible tells whether the tooltip shows.
package G0;

import kotlinx.coroutines.Job;

public class S5_2 {
    public Job c;
    public boolean visible;
}
