/*
 * Runs the shared start and push tests against the SICBO app.
 */
package air.com.igs.SICBO;

import com.fensaria.utility.GameAppTest;

public class SICBOTest extends GameAppTest
{
	public SICBOTest()
	{
		super(SICBO.class, GCMIntentService.class, "JackCaptainSlot", "甜心骰寶", R.drawable.icon);
	}
}
