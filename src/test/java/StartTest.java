/*
 * Checks the splash settles on a white corner, changes on FIRE, then reaches nst on a second FIRE.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void splashThenTitleThenSoundSetting() {
		App.start();
		App.waitFor(() -> App.at("start") && App.splashSettled());
		assertEquals(0xFFFFFF, App.pixel(5, 5));
		App.press(App.FIRE);
		App.waitFor(() -> App.pixel(5, 5) != 0xFFFFFF);
		App.press(App.FIRE, "nst");
	}

}
