// Stand-in for the game engine's native side of Yahoo, which is not part of this project: a
// Robolectric shadow that receives the two native calls and keeps what the engine got.
package air.com.igs.SocialCenter;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Yahoo.class)
public class ShadowYahoo
{
	public static final List<String> loginFinished = new ArrayList<>();
	public static final List<Integer> connectionStates = new ArrayList<>();

	@Implementation
	protected static void LoginFinish(String message)
	{
		loginFinished.add(message);
	}

	@Implementation
	protected static void SetConnectionState(int state)
	{
		connectionStates.add(state);
	}
}
