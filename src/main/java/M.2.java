/*
 * Runs a small MIDlet canvas UI: R resets the shared static state, plays an intro animation in
 * start, asks whether to enable sound in nst, then runs the main menu in game, which opens go, nst
 * and avt. Each screen loop redraws into G, calls repaint and serviceRepaints on T, then polls KC,
 * maps it with getGameAction and clears it so each press is handled once. keyPressed fills KC from
 * the system's key events, while the screen loops run on the thread that executes run. zvuk, kp
 * and nt are static and shared, so a choice made on one screen carries into the next. Sound is
 * started through SoundPlayer in zv and zv2, and the app ends through FW.fw.destroyApp.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Keeps all state in static fields so the static screen methods can reach the canvas through T and
 * draw through G without passing references around.
 */
public class M extends GameCanvas implements Runnable {

	/**
	 * Image that paint copies to the screen; wi and hi are read from it when a screen is laid out.
	 */
	public static Image I;
	public static Graphics G;
	public static M T;

	public static int zvuk;//переменная для выбора включения звука в меню Настройки (0 - Да, 1 - Нет).
	public static Random RNG;
	/**
	 * Not reset when ogo or nst opens, so the cursor starts on the last choice made; it indexes
	 * mp.
	 */
	public static int kp;//позиция выбора Да/Нет на экранах выбора.
	/**
	 * Key code of the last press, written by keyPressed; every polling loop turns it into a game
	 * action and sets it back to 0, so a press is acted on once and 0 means no new press.
	 */
	public static int KC;
	public static int KP;
	/**
	 * Y position of the top intro image in start, reused as the item counter of the menu loop in
	 * game.
	 */
	public static int i;
	/**
	 * k and h are the X positions of the two side images in the intro animation.
	 */
	public static int k;
	public static int h;
	/**
	 * Game action of the current poll, or 0 when no key came in; ogo leaves it at Canvas.UP when
	 * it returns, and go relies on that.
	 */
	public static int key;
	public static int key2;
	public static int key3;
	/**
	 * Index 0 to 3 of the highlighted main menu item; UP and DOWN wrap around.
	 */
	public static int c;
	/**
	 * Only IC[0] is used, as the counter that fills m in R.
	 */
	public static int[] IC;
	/**
	 * Top Y of the highlight bar for each menu item, 5 pixels above that item's text drawn at 50 +
	 * i * 25.
	 */
	public static int z[];
	/**
	 * Two X positions of the selection icon, indexed by kp; each Yes/No screen loads its own pair
	 * on entry.
	 */
	public static int mp[];
	public static int wi;
	public static int hi;
	public static String m[];
	public static int nt;//Переменная для сохранения выбора c экрана АнтиГав.

	public M() {
		// false keeps key events reaching keyPressed and keyReleased instead of suppressing them
		// for game keys.
		super(false);
		setFullScreenMode(true);
	}

	public void paint(Graphics g) {

		// Only copies I; what appears on screen is whatever has been drawn into that image.
		g.drawImage(I, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Runs the whole UI on this thread; any exception from R ends it without a message.
	 */
	public void run() {

		try {
			R();
		} catch (Exception e) {
		}
	}

	public void keyPressed(int keyCode) {

		KC = keyCode;
		KP = keyCode;
	}

	/**
	 * Release clears KP but leaves KC, so a press not yet polled is still handled.
	 */
	public void keyReleased(int keyCode) {

		KP = 0;

	}

	/**
	 * Each of the three SoundPlayer.prepare steps must return -1; any other result calls
	 * FW.fw.destroyApp(true). Called from ogo when Да is chosen with sound on, and again when a
	 * pause ends in that state.
	 */
	public static void zv2() throws Exception {//Воспроизведение /k.mp3 по кругу
		if (SoundPlayer.prepare("/k.mp3", "audio/mpeg") == -1) {
		} else {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
		if (SoundPlayer.prepare(-1) == -1) {
		} else {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
		if (SoundPlayer.prepare() == -1) {
		} else {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
	}

	/**
	 * Draws the Да/Нет prompt on each pass and handles one key per pass: LEFT and RIGHT move kp
	 * without wrapping, FIRE acts on the choice, UP returns, DOWN pauses. It returns normally only
	 * on UP, so key is Canvas.UP when go resumes.
	 */
	public static void ogo() throws Exception {//Звуковое оповещиние

		mp[0] = 35;
		mp[1] = 112;
		wi = I.getWidth();
		hi = I.getHeight();
		for (;;) {
			G.drawImage(Image.createImage("/fon.png"), 0, 0, Graphics.TOP
					| Graphics.LEFT);
			G.setColor(0, 150, 129);
			G.fillRoundRect(10, 40, wi - 20, 140, 20, 20);
			G.setColor(255, 255, 255);
			G.drawRoundRect(10, 40, wi - 20, 140, 20, 20);
			G.setColor(255, 255, 255);
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_SMALL));
			G.drawString("Включить АнтиГав?",
					(wi - G.getFont().stringWidth(
							"Включить АнтиГав?")) / 2, 50,
					Graphics.TOP | Graphics.LEFT);//Название меню.
			G.drawImage(Image.createImage("/play.png"), 20, 80,
					Graphics.TOP | Graphics.LEFT);
			G.drawImage(Image.createImage("/stop.png"), 92, 80,
					Graphics.TOP | Graphics.LEFT);
			// kp picks the icon X: 35 under Да, 112 under Нет.
			G.drawImage(Image.createImage("/ic.png"), mp[kp], 112,
					Graphics.TOP | Graphics.LEFT); //иконка выбора
			G.setColor(255, 255, 255);//задаю цвет
			G.drawString("Да", 46, 149, Graphics.TOP | Graphics.LEFT);
			G.drawString("Нет", 116, 149, Graphics.TOP | Graphics.LEFT);
			T.repaint();//перерисовывание всего
			T.serviceRepaints();
			// With no press key becomes 0, and none of the checks below match.
			if (KC != 0) {
				key = T.getGameAction(KC);
			} else {
				key = 0;
			}
			KC = 0;
			if (kp == 0 & key == Canvas.RIGHT) {
				kp = 1;
			}

			if (kp == 1 & key == Canvas.LEFT) {
				kp = 0;
			}
			if (key == Canvas.FIRE) {//для меню
				if (kp == 0 & zvuk == 0) {//Выбрано Да, в Настройках звук включён.
					nt = 0;//Запоминает выбор пользователя.
					zv2();
				}
				// In this case nt keeps its earlier value, so a later pause resumes according to
				// the previous choice.
				if (kp == 0 & zvuk == 1) {//Выбрано Да, в Настройках звук отключён.
					SoundPlayer.play();
				}
				if (kp == 1)// (ПРИ НАЖАТИИ Нет)
				{//Запоминает выбор пользователя.
					nt = 1;
					SoundPlayer.play();
				}
			}
			if (key == Canvas.UP)//выход в главное меню.
			{
				SoundPlayer.play();
				return;
			}
			// DOWN draws a pause box and waits for a second DOWN. Resuming restarts the /k.mp3
			// loop only if sound is on and Да was chosen, then draws ogo again from the top.
			if (key == Canvas.DOWN) {//Пауза (клавиша 8)
				SoundPlayer.play();
				G.drawImage(Image.createImage("/fon.png"), 0, 0,
						Graphics.TOP | Graphics.LEFT);
				G.setColor(0, 150, 129);
				G.fillRoundRect(40, 62, wi - 80, 77, 20, 20);
				G.setColor(255, 255, 255);
				G.drawRoundRect(40, 62, wi - 80, 77, 20, 20);
				G.setColor(255, 255, 0);
				G.setFont(Font.getFont(Font.FACE_SYSTEM,
						Font.STYLE_BOLD, Font.SIZE_SMALL));
				G.drawString("Пауза", (wi - G.getFont()
						.stringWidth("Пауза")) / 2, 82, Graphics.TOP
						| Graphics.LEFT);
				G.drawString("Нажмите 8", (wi - G
						.getFont().stringWidth("Нажмите 8")) / 2, 107,
						Graphics.TOP | Graphics.LEFT);
				T.repaint();
				T.serviceRepaints();
				// Polls until DOWN; the sound check only decides whether zv2 restarts /k.mp3, and
				// every path on DOWN leaves the loop.
				for (;;) {
					if (KC != 0) {
						key = T.getGameAction(KC);
					} else {
						key = 0;
					}

					KC = 0;
					if (key == Canvas.DOWN) {//При нажатии 8 выход из паузы
						if (zvuk == 0 & nt == 0) {//Звук включён и на экране АнтиГав был выбран ДА.
							zv2();
							break;
						}
						if (zvuk == 0 & nt == 1) {
							break;
						}//Звук включён и на экране АнтиГав был выбран НЕТ.
						if (zvuk == 1) {
							break;
						}
						//Звук отключён.
					}
					T.repaint();
					T.serviceRepaints();
					// Catches DOWN when zvuk is neither 0 nor 1, so the pause still ends.
					if (key == Canvas.DOWN) {//Продолжение прерванного цикла.
						break;
					}
				}
				M.T.repaint();
				M.T.serviceRepaints();
			}
			// While FW.MP is non-zero, this repeats the pause box, and a DOWN press resumes
			// ogo.
			while (FW.MP != 0) {//Пауза, пока установлен FW.MP.
				SoundPlayer.play();
				G.drawImage(Image.createImage("/fon.png"), 0, 0,
						Graphics.TOP | Graphics.LEFT);
				G.setColor(0, 150, 129);
				G.fillRoundRect(40, 62, wi - 80, 77, 20, 20);
				G.setColor(255, 255, 255);
				G.drawRoundRect(40, 62, wi - 80, 77, 20, 20);
				G.setColor(255, 255, 0);
				G.setFont(Font.getFont(Font.FACE_SYSTEM,
						Font.STYLE_BOLD, Font.SIZE_SMALL));
				G.drawString("Пауза", (wi - G.getFont()
						.stringWidth("Пауза")) / 2, 82, Graphics.TOP
						| Graphics.LEFT);
				G.drawString("Нажмите 8", (wi - G
						.getFont().stringWidth("Нажмите 8")) / 2, 107,
						Graphics.TOP | Graphics.LEFT);
				T.repaint();
				T.serviceRepaints();
				// Unlike the DOWN pause, resuming here restarts /k.mp3 whenever sound is on,
				// whatever nt holds; the outer while then rechecks FW.MP and shows the pause again
				// while it stays non-zero.
				for (;;) {
					if (KC != 0) {
						key = T.getGameAction(KC);
					} else {
						key = 0;
					}

					KC = 0;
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
					if (key == Canvas.DOWN) {
						break;
					}
				}
				M.T.repaint();
				M.T.serviceRepaints();
			}
			if (0 != 0) {
				break;
			}
		}//Конец цикла
	}
	
	
	/**
	 * Shows the key help until FIRE, then opens ogo.
	 */
	public static void go() throws Exception{

		M.mp[0] = 20;
		M.mp[1] = 92;

		M.wi = M.I.getWidth();
		M.hi = M.I.getHeight();
		while (true) {
			M.G.drawImage(Image.createImage("/fon.png"), 0, 0,
					Graphics.TOP | Graphics.LEFT);
			M.G.setColor(0, 150, 129);
			M.G.fillRoundRect(10, 30, M.wi - 20, 160,
					20, 20);
			M.G.setColor(255, 255, 255);
			M.G.drawRoundRect(10, 30, M.wi - 20, 160,
					20, 20);
			M.G.setFont(Font.getFont(Font.FACE_SYSTEM,
					Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			M.G.setColor(255, 0, 0);
			M.G.drawString("Инструкции", (M.wi - M.G.getFont().stringWidth("Инструкции")) / 2, 40,
				Graphics.TOP | Graphics.LEFT);
			M.G.setColor(255, 255, 0);
			M.G.drawString("8 - пауза", 20, 65, Graphics.TOP | Graphics.LEFT);
			M.G.drawString("2 - выход в меню", 20, 90, Graphics.TOP | Graphics.LEFT);
			M.G.drawString("4,6 - влево,вправо", 20, 115,Graphics.TOP | Graphics.LEFT);
			M.G.drawString("5 - выбор", 20, 140, Graphics.TOP | Graphics.LEFT);
			M.G.setColor(0, 0, 0);
			M.G.drawString("Нажмите 5", (M.wi - M.G.getFont()
					.stringWidth("Нажмите 5")) / 2, 165, Graphics.TOP | Graphics.LEFT);
			// A key already waiting is consumed here and ignored; the do loop below then waits for
			// FIRE, repainting on each pass.
			if (M.KC != 0) {
				M.key = M.T.getGameAction(M.KC);
			} else {
				M.key = 0;
			}

			M.KC = 0;
			do {
				if (M.KC != 0) {
					M.key = M.T.getGameAction(M.KC);
				} else {
					M.key = 0;
				}

				M.KC = 0;
				if (M.key == Canvas.FIRE) {
					break;
				}
				T.repaint();
				T.serviceRepaints();
			} while (M.key != Canvas.FIRE);
			SoundPlayer.play();
			// ogo comes back only with key at Canvas.UP, so the check below ends go and the menu
			// takes over again.
			ogo();
			if (M.key == Canvas.UP) {
				break;
			}
	     }
	  }
	


	/**
	 * kp is not reset here, so the cursor starts where the last Yes/No screen left it; LEFT and
	 * RIGHT move it without wrapping.
	 */
	public static void nst() throws Exception {//Подменю Настройки-Экран выбора ВКЛ ЗВУК.


		mp[0] = 40;//Координата х иконки.
		mp[1] = 112;
		wi = I.getWidth();
		hi = I.getHeight();
		for (;;) {
			G.drawImage(Image.createImage("/fon.png"), 0, 0,
					Graphics.TOP | Graphics.LEFT);
			G.setColor(0,150,129);
			G.fillRoundRect(10, 40, wi - 20, 140, 20, 20);
			G.setColor(255, 255, 255);
			G.drawRoundRect(10, 40, wi - 20, 140, 20, 20);
			G.setColor(255, 255, 0);
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_LARGE));
			G.drawString("Включить звук?", (wi - G
					.getFont().stringWidth("Включить звук?")) / 2, 50,
					Graphics.TOP | Graphics.LEFT);
			G.drawImage(Image.createImage("/1yes.png"), 20, 80,
					Graphics.TOP | Graphics.LEFT);
			G.drawImage(Image.createImage("/1no.png"), 92, 80,
					Graphics.TOP | Graphics.LEFT);
			// Icon Y here is 122 against 112 in ogo; X is 40 under Да or 112 under Нет.
			G.drawImage(Image.createImage("/ic.png"), mp[kp],
					122, Graphics.TOP | Graphics.LEFT);
			G.setColor(255, 255, 0);
			G.drawString("Да", 44, 149, Graphics.TOP | Graphics.LEFT);
			G.drawString("Нет", 114, 149, Graphics.TOP | Graphics.LEFT);
			T.repaint();
			T.serviceRepaints();
			if (KC != 0) {
				key = T.getGameAction(KC);
			} else {
				key = 0;
			}

			KC = 0;
			if (kp == 0 & key == Canvas.RIGHT) {
				kp = 1;
			}

			if (kp == 1 & key == Canvas.LEFT) {
				kp = 0;
			}
			// Да stores zvuk 0 and starts /p.mp3 through zv. Нет stores zvuk 1. Either way nst
			// returns, and the menu follows.
			if (key == Canvas.FIRE) {
				if (kp == 0) {//Если в этом меню выбор ДА то ЗВУК ВКЛ.
					zvuk = 0;
					zv();
					return;
				}//Включаем звук.
				if (kp == 1) {//(ПРИ НАЖАТИИ НЕТ)
					zvuk = 1;
					SoundPlayer.play();
					return;
				}
			}

			T.repaint();
			T.serviceRepaints();
			if (0 != 0) {
				T.repaint();
				T.serviceRepaints();
				return;
			}
		}
	}

	public static void avt() throws Exception{


		G.drawImage(Image.createImage("/fon.png"), 0, 0,
				Graphics.TOP | Graphics.LEFT);
		G.setColor(0, 150, 129);
		G.fillRoundRect(10, 40, wi - 20, 140, 20, 20);
		G.setColor(255, 255, 255);
		G.drawRoundRect(10, 40, wi - 20, 140, 20, 20);
		G.setFont(Font.getFont(Font.FACE_SYSTEM,
				Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		G.setColor(0, 255, 255);
		G.drawString("Идея,дизайн,звук", (wi
				- G.getFont().stringWidth("Идея,дизайн,звук")) / 2, 55,
				Graphics.TOP | Graphics.LEFT);
		G.setColor(255, 255, 255);
		G.drawString("Петров Сергей", (wi
				- G.getFont().stringWidth("Петров Сергей")) / 2, 80,
				Graphics.TOP | Graphics.LEFT);
		G.setColor(0, 255, 255);
		G.drawString("Автор мидлета", (wi
				- G.getFont().stringWidth("Автор мидлета")) / 2, 105,
				Graphics.TOP | Graphics.LEFT);
		G.setColor(255, 255, 255);
		G.drawString("Петров Сергей", (wi
				- G.getFont().stringWidth("Петров Сергей")) / 2, 130,
				Graphics.TOP | Graphics.LEFT);
		G.setColor(255, 255, 0);
		G.drawString("Examplesoft", (wi
				- G.getFont().stringWidth("Examplesoft")) / 2, 155,
				Graphics.TOP | Graphics.LEFT);
		while (true) {
			if (KC != 0) {
				key = T.getGameAction(KC);
			} else {
				key = 0;
			}

			KC = 0;
			if (key == Canvas.FIRE) {
				return;
			}
			T.repaint();
			T.serviceRepaints();
			if (key == Canvas.FIRE) {
				break;
			}
		}
		T.repaint();
		T.serviceRepaints();
	}



	/**
	 * Draws the four-item menu with a highlight bar behind item c and handles one key per pass.
	 */
	public static void game() throws Exception {
		c = 0;
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM));
		m[0] = "Старт";
		m[1] = "Настройки";
		m[2] = "Автор";
		m[3] = "Выйти";

		z[0] = 45;
		z[1] = 70;
		z[2] = 95;//Координата меню
		z[3] = 120;

		while (true) {
			G.drawImage(Image.createImage("/fon.png"), 0, 0,
					Graphics.TOP | Graphics.LEFT);
			G.setColor(0, 150, 129);
			G.fillRoundRect(20, 40, wi - 40,
					130, 20, 20);
			G.setColor(255, 255, 0);
			G
					.drawRoundRect(20, 40, wi - 40, 130, 20, 20);//Основная рамка
			G.setColor(0, 0, 255);
			// The bar extends 20 pixels past the label on each side: with wi 176 and a label 60
			// wide it starts at (176 - 60) / 2 - 20 = 38 and is 100 wide. The width is measured
			// with G's current font, which is why the font is set again after each sub-screen.
			G.fillRoundRect((wi - G.getFont()
					.stringWidth(m[c])) / 2
					- 20, z[c], G.getFont().stringWidth(
					m[c])
					+ 40, 25, 20, 20);
			G.setColor(0, 255, 0);
			G.drawRoundRect((wi - G.getFont()
					.stringWidth(m[c]))
					/ 2 - 20, z[c], G.getFont()
					.stringWidth(m[c]) + 40, 25, 20, 20);
			G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_MEDIUM));
			G.setColor(255, 255, 0);
			// Items land at y 50, 75, 100 and 125, each 5 pixels below its bar top in z.
			for (i = 0; 3 >= i; i++) {
				G
						.drawString(m[i], (wi - G
								.getFont().stringWidth(m[i])) / 2,
								50 + i * 25, Graphics.TOP | Graphics.LEFT);
			}
			if (KC != 0) {
				key = T.getGameAction(KC);
			} else {
				key = 0;
			}

			KC = 0;
			// UP from item 0 gives -1 and wraps to 3; DOWN from item 3 gives 4 and wraps to 0.
			if (key == Canvas.UP) {
				c--;
				if (c == -1 & key == Canvas.UP) {
					c = 3;
				}
			}
			if (key == Canvas.DOWN) {
				c++;
				if (c == 4 & key == Canvas.DOWN) {
					c = 0;
				}
			}
			// Each choice opens its screen, which returns to this loop on exit. The menu then
			// opens on its first item in its own font again.
			if (key == Canvas.FIRE) {
				if (c == 0) {//СТАРТ.
					go();
				}
				if (c == 1) {//НАСТРОЙКИ.
					nst();
				}
				if (c == 2) {//АВТОР.
					avt();
				}
				if (c == 3) {//ВЫХОД.   
					FW.fw.destroyApp(true);
					Thread.currentThread().join();
					Thread.sleep(1000);
				}
				c = 0;
				G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_MEDIUM));
			}
			T.repaint();
			T.serviceRepaints();
			if (0 != 0) {
				T.repaint();
				T.serviceRepaints();
				return;
			}
		}
	}

	/**
	 * Runs the sound prompt first, so zvuk is set before the menu, which then keeps control while
	 * it runs.
	 */
	public static void zvu() throws Exception {



		nst();//Вокруг неё получается бесконечный цикл.
		game();




		T.repaint();
		T.serviceRepaints();
	}

	/**
	 * Same sequence as zv2 with /p.mp3.
	 */
	public static void zv() throws Exception {//включение звука
		if (SoundPlayer.prepare("/p.mp3", "audio/mpeg") == -1) {
		} else {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
		if (SoundPlayer.prepare(-1) == -1) {
		} else {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
		if (SoundPlayer.prepare() == -1) {
		} else {
			FW.fw.destroyApp(true);
			Thread.currentThread().join();
			Thread.sleep(1000);
		}
	}

	/**
	 * Slides three images into place 20 pixels per frame and waits for FIRE, game action 8, then
	 * shows /game.png until FIRE again.
	 */
	public static void start() throws Exception {
		// Each image reaches its stop in five steps: i goes from -20 to 80, k from -76 to 24, h
		// from 218 down to 118; the clamps below hold them there.
		i = -20;
		k = -76;
		h = 218;
		do {
			if (KC != 0) {//Проверка нажатия в меню.
				key = T.getGameAction(KC);
			} else {
				key = 0;
			}

			KC = 0;
			G.setColor(255, 255, 255);
			// Clears a fixed 176 by 220 area every frame; anchor 20 in the calls below is TOP |
			// LEFT.
			G.fillRect(0, 0, 176, 220);
			G.drawImage(Image.createImage("/n2.png"), 57, i, 20);
			G.drawImage(Image.createImage("/n1.png"), k, 80, 20);
			G.drawImage(Image.createImage("/n3.png"), h, 80, 20);
			T.repaint();
			T.serviceRepaints();
			i += 20;
			k += 20;
			h -= 20;
			if (i > 80) {//Ось Y.
				i = 80;
			}
			if (k > 24) {//Ось X.
				k = 24;
			}
			if (h < 118) {//Ось X1.
				h = 118;
			}
			// Until all three images stop, the prompt is drawn in white, the colour left by the
			// clear, on the white background; after that it turns black.
			if (i == 80 & k == 24 & h == 118) {
				G.setColor(0, 0, 0);
			}
			G.drawString("Нажмите 5", 50, 180, 20);
			// A FIRE before the animation ends skips this break but still fails the loop condition
			// key != 8, so it ends the intro early too.
			if (i == 80 & k == 24 & h == 118 & key == 8) {
				break;
			}
			T.repaint();
			T.serviceRepaints();
		} while (key != 8);
		T.repaint();
		T.serviceRepaints();
		// Polls into key3 and shows /game.png until another FIRE.
		for (;;) {
			if (KC != 0) {
				key3 = T.getGameAction(KC);
			} else {
				key3 = 0;
			}

			KC = 0;
			G.drawImage(Image.createImage("/game.png"), 0, 0,
					Graphics.TOP | Graphics.LEFT);
			G.setColor(255, 255, 255);
			G.drawString("Нажмите 5", 50, 180, 20);
			if (key3 == 8) {
				break;
			}
			T.repaint();
			T.serviceRepaints();
		}
		T.repaint();
		T.serviceRepaints();
	}

	/**
	 * Resets every shared field and allocates the arrays before any screen uses them; I, G and T
	 * are not set here and must already be assigned. Then runs the intro, the sound prompt and the
	 * menu, and calls FW.fw.destroyApp(true) if zvu returns.
	 */
	public static void R() throws Exception {
		RNG = new Random();
		IC = new int[25];
		KC = 0;
		KP = 0;
		wi = 0;
		hi = 0;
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
		do {//Заполнение пунктов меню пустыми строками.
			m[IC[0]] = new String();
			IC[0]++;
		} while (IC[0] <= 3);
		z = new int[4];
		// Two slots, one per Yes/No choice, indexed by kp.
		mp = new int[2];
		start();
		zvu();
          FW.fw.destroyApp(true);

	}

}
