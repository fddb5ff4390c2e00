import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class M extends GameCanvas implements Runnable {

	public static Random RNG;
	public static Graphics G;
	public static Image I;
	public static M T;
	/**
	 * Only element 0 is used, as the counter of the loop in R that fills the menu labels.
	 */
	public static int[] IC;
	/**
	 * Set by keyPressed. Each polling loop copies it and then sets it to 0, so a press is handled
	 * once and a loop with no new press sees key 0.
	 */
	public static int KC;
	public static int KP;
	/**
	 * In start, i, k and h hold image coordinates for the intro. game later reuses i as its row
	 * index.
	 */
	public static int i;
	public static int k;
	public static int h;
	public static int key;
	public static int key2;
	public static int key3;
	/**
	 * The highlighted main-menu row, kept in 0..3 so that it can index both m and z.
	 */
	public static int c;
	/**
	 * The cursor of the two-choice screens, either 0 or 1, used as the index into mp. It is shared
	 * by nst and ogo, so each one opens with the choice last left in the other.
	 */
	public static int kp;
	/**
	 * nst sets it to 0 when the left choice is taken and to 1 when the right one is. ogo and its
	 * pause loops read it.
	 */
	public static int zvuk;
	/**
	 * ogo sets it to 0 on the left choice and to 1 on the right one. The first pause loop uses it
	 * to decide whether to call zv2 again.
	 */
	public static int nt;
	public static String[] m;
	public static int[] z;
	/**
	 * The cursor x for each of the two choices. ogo, go and nst each write their own pair on
	 * entry.
	 */
	public static int[] mp;

	public M() {
		// With false, key events still reach keyPressed and keyReleased, which all the polling
		// depends on.
		super(false);
		this.setFullScreenMode(true);
	}

	public void paint(Graphics g) {
		// Anchor 20 is TOP|LEFT, so the image is placed with its top-left corner at the screen
		// origin.
		g.drawImage(I, 0, 0, 20);
	}

	public void run() {
		// Any exception from R ends this thread without a message.
		try {
			R();
		} catch (Exception e) {}
	}

	public void keyPressed(int k) {
		KC = k;
		KP = k;
	}

	public void keyReleased(int k) {
		KP = 0;
	}

	/**
	 * Makes three P.prepareAudio calls in order, first with /k.mp3 and "audio/mpeg", then with -1,
	 * then with no argument. zv makes the same calls with /p.mp3.
	 */
	public static void zv2() throws Exception {
		// any result other than -1 shuts the MIDlet down
		if (P.prepareAudio("/k.mp3", "audio/mpeg") != -1) {
			FW.fw.destroyApp(true);
			// A thread that joins itself waits forever, so after destroyApp this thread never gets
			// past this line.
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
		if (P.prepareAudio(-1) != -1) {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
		if (P.prepareAudio() != -1) {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
	}

	/**
	 * Shows a two-choice screen with the cursor at x 66 or 143. FIRE on the left choice calls zv2
	 * when zvuk is 0 and stops audio when it is 1. FIRE on the right choice sets nt to 1. DOWN
	 * pauses. Only UP leaves, stopping audio first.
	 */
	public static void ogo() throws Exception {
		mp[0] = 66;
		mp[1] = 143;
		for (;;) {
			G.drawImage(Image.createImage("/fon.png"), 0, 0, 20);
			G.setColor(0, 150, 129);
			G.fillRoundRect(40, 71, 240 - 80, 141, 20, 20);
			G.setColor(255, 255, 255);
			G.drawRoundRect(40, 71, 240 - 80, 141, 20, 20);
			G.setColor(255, 255, 255);
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			G.drawString("Включить АнтиГав?", (240 - G.getFont().stringWidth("Включить АнтиГав?")) / 2, 81, 20);
			G.drawImage(Image.createImage("/play.png"), 51, 111, 20);
			G.drawImage(Image.createImage("/stop.png"), 123, 111, 20);
			G.drawImage(Image.createImage("/ic.png"), mp[kp], 143, 20);
			G.setColor(255, 255, 255);
			G.drawString("Да", 77, 180, 20);
			G.drawString("Нет", 147, 180, 20);
			T.repaint();
			T.serviceRepaints();
			// The read-and-clear step that every loop repeats. The raw code becomes a game action,
			// or 0 when there has been no press.
			int pressed = KC;
			KC = 0;
			key = pressed != 0 ? T.getGameAction(pressed)
							: 0;
			// RIGHT from 0 and LEFT from 1 keep kp at 0 or 1, the only valid indexes
			// into mp.
			if (kp == 0 && key == Canvas.RIGHT) {
				kp = 1;
			}
			if (kp == 1 && key == Canvas.LEFT) {
				kp = 0;
			}
			if (key == Canvas.FIRE) {
				if (kp == 0 && zvuk == 0) {
					nt = 0;
					zv2();
				}
				if (kp == 0 && zvuk == 1) {
					P.stopAudio();
				}
				if (kp == 1) {
					nt = 1;
					P.stopAudio();
				}
			}
			if (key == Canvas.UP) {
				P.stopAudio();
				return;
			}
			// The pause box is drawn once, and then the loop below only repaints until DOWN is
			// pressed. After that the FW.MP check runs and the next pass draws the dialog again.
			if (key == Canvas.DOWN) {
				P.stopAudio();
				G.drawImage(Image.createImage("/fon.png"), 0, 0, 20);
				G.setColor(0, 150, 129);
				G.fillRoundRect(70, 103, 240 - 140, 58, 20, 20);
				G.setColor(255, 255, 255);
				G.drawRoundRect(70, 103, 240 - 140, 58, 20, 20);
				G.setColor(255, 255, 0);
				G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				G.drawString("Пауза", (240 - G.getFont().stringWidth("Пауза")) / 2, 113, 20);
				G.drawString("Нажмите 8", (240 - G.getFont().stringWidth("Нажмите 8")) / 2, 138, 20);
				T.repaint();
				T.serviceRepaints();
				// This waits for a second DOWN. Audio is rerun through zv2 only when zvuk and nt
				// are both 0; otherwise the dialog is drawn again without it.
				do {
					int pausePressed = KC;
					KC = 0;
					key = pausePressed != 0 ? T.getGameAction(pausePressed)
									: 0;
					if (key == Canvas.DOWN) {
						if (zvuk == 0 && nt == 0) {
							zv2();
							break;
						}
						if (zvuk == 0 && nt == 1) {
							break;
						}
						if (zvuk == 1) {
							break;
						}
					}
					T.repaint();
					T.serviceRepaints();
				} while (key != Canvas.DOWN);
				T.repaint();
				T.serviceRepaints();
			}
			// For as long as FW.MP is nonzero, the pause box comes back after each resume. Unlike
			// the DOWN pause, a resume here calls zv2 whenever zvuk is 0, whatever nt holds.
			while (FW.MP != 0) {
				P.stopAudio();
				G.drawImage(Image.createImage("/fon.png"), 0, 0, 20);
				G.setColor(0, 150, 129);
				G.fillRoundRect(70, 103, 240 - 140, 58, 20, 20);
				G.setColor(255, 255, 255);
				G.drawRoundRect(70, 103, 240 - 140, 58, 20, 20);
				G.setColor(255, 255, 0);
				G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				G.drawString("Пауза", (240 - G.getFont().stringWidth("Пауза")) / 2, 113, 20);
				G.drawString("Нажмите 8", (240 - G.getFont().stringWidth("Нажмите 8")) / 2, 138, 20);
				T.repaint();
				T.serviceRepaints();
				do {
					int pausePressed = KC;
					KC = 0;
					key = pausePressed != 0 ? T.getGameAction(pausePressed)
									: 0;
					if (key == Canvas.DOWN) {
						if (zvuk == 0) {
							zv2();
							break;
						}
						if (zvuk == 1) {
							break;
						}
					}
					T.repaint();
					T.serviceRepaints();
				} while (key != Canvas.DOWN);
				T.repaint();
				T.serviceRepaints();
			}
		}
	}

	/**
	 * Shows the key help and waits for FIRE, then stops audio and enters ogo. When ogo returns, on
	 * UP, go also returns. The for loop therefore makes only one pass.
	 */
	public static void go() throws Exception {
		mp[0] = 51;
		mp[1] = 123;
		for (;;) {
			G.drawImage(Image.createImage("/fon.png"), 0, 0, 20);
			G.setColor(0, 150, 129);
			G.fillRoundRect(40, 71, 240 - 80, 141, 20, 20);
			G.setColor(255, 255, 255);
			G.drawRoundRect(40, 71, 240 - 80, 141, 20, 20);
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			G.setColor(255, 0, 0);
			G.drawString("Инструкции", (240 - G.getFont().stringWidth("Инструкции")) / 2, 71, 20);
			G.setColor(255, 255, 0);
			G.drawString("8 - пауза", 51, 96, 20);
			G.drawString("2 - выход в меню", 51, 121, 20);
			G.drawString("4,6 - влево,вправо", 51, 146, 20);
			G.drawString("5 - выбор", 51, 171, 20);
			G.setColor(0, 0, 0);
			G.drawString("Нажмите 5", (240 - G.getFont().stringWidth("Нажмите 5")) / 2, 191, 20);
			// Throws away any code pressed since the menu read, so the wait below reacts only to a
			// new press.
			int pressed = KC;
			KC = 0;
			key = pressed != 0 ? T.getGameAction(pressed)
							: 0;
			do {
				int confirmPressed = KC;
				KC = 0;
				key = confirmPressed != 0 ? T.getGameAction(confirmPressed)
								: 0;
				if (key == Canvas.FIRE) {
					break;
				}
				T.repaint();
				T.serviceRepaints();
			} while (key != Canvas.FIRE);
			P.stopAudio();
			ogo();
			return;
		}
	}

	/**
	 * Loops until FIRE picks a choice. The cursor sits at x 71 or 143, and the screen is redrawn
	 * on every pass.
	 */
	public static void nst() throws Exception {
		mp[0] = 71;
		mp[1] = 143;
		for (;;) {
			G.drawImage(Image.createImage("/fon.png"), 0, 0, 20);
			G.setColor(0, 150, 129);
			G.fillRoundRect(40, 71, 240 - 80, 141, 20, 20);
			G.setColor(255, 255, 255);
			G.drawRoundRect(40, 71, 240 - 80, 141, 20, 20);
			G.setColor(255, 255, 0);
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
			G.drawString("Включить звук?", (240 - G.getFont().stringWidth("Включить звук?")) / 2, 81, 20);
			G.drawImage(Image.createImage("/1yes.png"), 51, 111, 20);
			G.drawImage(Image.createImage("/1no.png"), 123, 111, 20);
			G.drawImage(Image.createImage("/ic.png"), mp[kp], 153, 20);
			G.setColor(255, 255, 0);
			G.drawString("Да", 75, 180, 20);
			G.drawString("Нет", 145, 180, 20);
			T.repaint();
			T.serviceRepaints();
			int pressed = KC;
			KC = 0;
			key = pressed != 0 ? T.getGameAction(pressed)
							: 0;
			if (kp == 0 && key == Canvas.RIGHT) {
				kp = 1;
			}
			if (kp == 1 && key == Canvas.LEFT) {
				kp = 0;
			}
			// The left option sets zvuk 0 and starts the music through zv, and the right option
			// sets zvuk 1. Either way nst returns, and the main menu follows.
			if (key == Canvas.FIRE) {
				if (kp == 0) {
					zvuk = 0;
					zv();
					return;
				}
				if (kp == 1) {
					zvuk = 1;
					P.stopAudio();
					return;
				}
			}
			T.repaint();
			T.serviceRepaints();
		}
	}

	/**
	 * Draws the credits once and then only repaints until FIRE, which returns to the menu.
	 */
	public static void avt() throws Exception {
		G.drawImage(Image.createImage("/fon.png"), 0, 0, 20);
		G.setColor(0, 150, 129);
		G.fillRoundRect(40, 71, 240 - 80, 141, 20, 20);
		G.setColor(255, 255, 255);
		G.drawRoundRect(40, 71, 240 - 80, 141, 20, 20);
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		G.setColor(0, 255, 255);
		G.drawString("Идея,дизайн,звук", (240 - G.getFont().stringWidth("Идея,дизайн,звук")) / 2, 86, 20);
		G.setColor(255, 255, 255);
		G.drawString("Петренко Остап", (240 - G.getFont().stringWidth("Петренко Остап")) / 2, 111, 20);
		G.setColor(0, 255, 255);
		G.drawString("Автор мидлета", (240 - G.getFont().stringWidth("Автор мидлета")) / 2, 136, 20);
		G.setColor(255, 255, 255);
		G.drawString("Петренко Остап", (240 - G.getFont().stringWidth("Петренко Остап")) / 2, 161, 20);
		G.setColor(255, 255, 0);
		G.drawString("Pixelfox", (240 - G.getFont().stringWidth("Pixelfox")) / 2, 186, 20);
		do {
			int pressed = KC;
			KC = 0;
			key = pressed != 0 ? T.getGameAction(pressed)
							: 0;
			if (key == Canvas.FIRE) {
				return;
			}
			T.repaint();
			T.serviceRepaints();
		} while (key != Canvas.FIRE);
		T.repaint();
		T.serviceRepaints();
	}

	/**
	 * Runs the main menu forever. The labels and the highlight y values are set once, and each
	 * pass redraws the whole menu.
	 */
	public static void game() throws Exception {
		c = 0;
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		m[0] = "Старт";
		m[1] = "Настройки";
		m[2] = "Автор";
		m[3] = "Выйти";
		z[0] = 86;
		z[1] = 111;
		z[2] = 136;
		z[3] = 161;
		for (;;) {
			G.drawImage(Image.createImage("/fon.png"), 0, 0, 20);
			G.setColor(0, 150, 129);
			G.fillRoundRect(50, 81, 240 - 100, 141, 20, 20);
			G.setColor(255, 255, 0);
			G.drawRoundRect(50, 81, 240 - 100, 141, 20, 20);
			G.setColor(0, 0, 255);
			// The highlight is centred on the label and is 40 px wider than it. A 60 px label
			// gives x = (240 - 60) / 2 - 20 = 70 and width 100, so the box reaches 20 px past each
			// side.
			G.fillRoundRect((240 - G.getFont().stringWidth(m[c])) / 2 - 20, z[c], G.getFont().stringWidth(m[c]) + 40, 25, 20, 20);
			G.setColor(0, 255, 0);
			G.drawRoundRect((240 - G.getFont().stringWidth(m[c])) / 2 - 20, z[c], G.getFont().stringWidth(m[c]) + 40, 25, 20, 20);
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			G.setColor(255, 255, 0);
			// The labels sit at y 91, 116, 141 and 166, each 5 px below the matching highlight top
			// in z.
			for (i = 0; 3 >= i; i++) {
				G.drawString(m[i], (240 - G.getFont().stringWidth(m[i])) / 2, 91 + i * 25, 20);
			}
			int pressed = KC;
			KC = 0;
			key = pressed != 0 ? T.getGameAction(pressed)
							: 0;
			// UP from row 0 gives -1, which wraps to 3, and DOWN from row 3 gives 4, which wraps
			// to 0, so c stays a valid index.
			if (key == Canvas.UP) {
				c--;
				if (c == -1 && key == Canvas.UP) {
					c = 3;
				}
			}
			if (key == Canvas.DOWN) {
				c++;
				if (c == 4 && key == Canvas.DOWN) {
					c = 0;
				}
			}
			if (key == Canvas.FIRE) {
				if (c == 0) {
					go();
				}
				if (c == 1) {
					nst();
				}
				if (c == 2) {
					avt();
				}
				if (c == 3) {
					// The exit row ends the MIDlet, and the self-join below then parks this
					// thread.
					FW.fw.destroyApp(true);
					Thread.currentThread().join();
					Thread.sleep(1000);
				}
				// Back from a screen, the menu opens on its first item in its own font again.
				c = 0;
				G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			}
			T.repaint();
			T.serviceRepaints();
		}
	}

	/**
	 * Called from nst when the left choice is taken.
	 */
	public static void zv() throws Exception {
		if (P.prepareAudio("/p.mp3", "audio/mpeg") != -1) {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
		if (P.prepareAudio(-1) != -1) {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
		if (P.prepareAudio() != -1) {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
	}

	/**
	 * The sound question comes first and then the main menu. game has no normal return, so the
	 * repaint after it is only reached if game ends early.
	 */
	public static void zvu() throws Exception {
		nst();
		game();
		T.repaint();
		T.serviceRepaints();
	}

	/**
	 * Slides three images in by 20 px per frame. i goes from -89 to 111, k from -145 to 55 and h
	 * from 349 down to 149, so each needs exactly 10 steps and all three arrive on the same frame.
	 * The clamps keep them there.
	 */
	public static void start() throws Exception {
		i = -89;
		k = -145;
		h = 349;
		do {
			int pressed = KC;
			KC = 0;
			key = pressed != 0 ? T.getGameAction(pressed)
							: 0;
			G.setColor(255, 255, 255);
			G.fillRect(0, 0, 240, 320);
			G.drawImage(Image.createImage("/n2.png"), 88, i, 20);
			G.drawImage(Image.createImage("/n1.png"), k, 111, 20);
			G.drawImage(Image.createImage("/n3.png"), h, 111, 20);
			T.repaint();
			T.serviceRepaints();
			i += 20;
			k += 20;
			h -= 20;
			if (i > 111) {
				i = 111;
			}
			if (k > 55) {
				k = 55;
			}
			if (h < 149) {
				h = 149;
			}
			// The prompt appears only once all three images have stopped. It is drawn after this
			// frame's repaint, so the repaint at the end of the pass shows it.
			if (i == 111 && k == 55 && h == 149) {
				G.setColor(0, 0, 0);
				G.drawString("Нажмите 5", (240 - G.getFont().stringWidth("Нажмите 5")) / 2, 180, 20);
			}
			if (i == 111 && k == 55 && h == 149 && key == Canvas.FIRE) {
				break;
			}
			T.repaint();
			T.serviceRepaints();
		} while (key != Canvas.FIRE);
		T.repaint();
		T.serviceRepaints();
		// Shows the next image until key3 equals FIRE or one of the other listed values.
		do {
			int pressed = KC;
			KC = 0;
			key3 = pressed != 0 ? T.getGameAction(pressed)
							: 0;
			G.drawImage(Image.createImage("/game.png"), 0, 0, 20);
			G.setColor(255, 255, 255);
			G.drawString("Нажмите 5", (240 - G.getFont().stringWidth("Нажмите 5")) / 2, 300, 20);
			if (key3 == Canvas.FIRE || key3 == Canvas.KEY_NUM5 || key3 == -26 || key3 == -5 || key3 == -20) {
				break;
			}
			T.repaint();
			T.serviceRepaints();
		} while (key3 != Canvas.FIRE);
		T.repaint();
		T.serviceRepaints();
	}

	public static void R() throws Exception {
		// Resets every static field, so the whole run starts from the same state.
		RNG = new Random();
		IC = new int[25];
		KC = 0;
		KP = 0;
		i = 0;
		k = 0;
		h = 0;
		key = 0;
		key2 = 0;
		key3 = 0;
		c = 0;
		kp = 0;
		zvuk = 0;
		nt = 0;
		m = new String[4];
		IC[0] = 0;
		// Puts an empty string into each of the four label slots before start runs. game later
		// replaces them.
		do {
			{
				m[IC[0]] = new String();
			}
			IC[0]++;
		}
		while (IC[0] <= 3);
		z = new int[4];
		mp = new int[2];
		start();
		zvu();
		// Reached only if zvu returns.
		FW.fw.destroyApp(true);
	}

}
