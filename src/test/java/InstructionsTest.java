/*
 * With sound off, FIRE on the menu's first item reaches go, then ogo.
 */
import org.junit.jupiter.api.Test;

class InstructionsTest {

	@Test
	void startShowsInstructionsThenAntiGav() {
		App.menu(1);
		App.press(App.FIRE, "go");
		App.press(App.FIRE, "ogo");
	}

}
