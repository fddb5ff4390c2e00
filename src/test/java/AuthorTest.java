import org.junit.jupiter.api.Test;

class AuthorTest {

	@Test
	void creditsThenFireBackToTheMenu() {
		App.menu(1);
		App.press(App.DOWN, App.DOWN);
		App.press(App.FIRE, "avt");
		App.press(App.FIRE, "game");
	}

}
