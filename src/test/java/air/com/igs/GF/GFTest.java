/*
 * Runs the shared start and push tests against the GF app.
 */
package air.com.igs.GF;

import com.fensaria.utility.GameAppTest;

public class GFTest extends GameAppTest
{
	public GFTest()
	{
		super(GF.class, GCMIntentService.class, "GF", "淘金水果", R.drawable.icon);
	}
}
