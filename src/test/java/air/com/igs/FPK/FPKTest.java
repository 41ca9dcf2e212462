/*
 * Runs the shared start and push tests against the FPK app.
 */
package air.com.igs.FPK;

import com.fensaria.utility.GameAppTest;

public class FPKTest extends GameAppTest
{
	public FPKTest()
	{
		super(FPK.class, GCMIntentService.class, "JackCaptainSlot", "王牌5PK", R.drawable.icon);
	}
}
