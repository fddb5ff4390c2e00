/*
 * Begins with Нет, so zvuk is 1 and there is no player, then chooses Да in nst and checks a player
 * appears.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SoundSettingTest {

	@Test
	void noPlaysNothingAndYesLoopsTheMusic() {
		App.menu(1);
		assertEquals(1, M.zvuk);
		assertNull(P.p);
		App.press(App.DOWN);
		App.press(App.FIRE, "nst");
		App.press(App.LEFT);
		App.press(App.FIRE, "game");
		assertEquals(0, M.zvuk);
		assertNotNull(P.p);
		// Still one game frame, so nst returned instead of nesting a menu.
		assertEquals(1, App.frames("game"));
	}

}
