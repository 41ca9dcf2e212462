/*
 * Runs the shared start and push tests against the SPK app.
 */
package air.com.igs.SPK;

import com.fensaria.utility.GameAppTest;

public class SPKTest extends GameAppTest
{
	public SPKTest()
	{
		super(SPK.class, GCMIntentService.class, "王牌7PK", "王牌7PK", R.drawable.icon);
	}
}
