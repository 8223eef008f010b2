/*
 * Dispatches on an integer kind fixed at construction, casting the stored target to whatever type
 * that case expects, so a target of the wrong type fails with ClassCastException inside run(). The
 * cases share no state with each other; each acts only on its own target. Kind 0 and kind 8 repost
 * this same instance, through a handler every 200 ms and through postOnAnimation, so they keep
 * running until their own conditions stop them. Kinds with no case of their own, such as 7 and 21,
 * fall into the default branch.
 */
package app.valvatia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.x_2;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.common.api.internal.C_2;
import com.google.android.gms.common.api.internal.M;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.hoho.android.usbserial.driver.UsbSerialPort;

import h0.L_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import m2.A_2;

import n1.A1_2;
import n1.G1;
import n1.K1_2;
import n1.L0_2;
import n1.P_2;
import n1.S1_2;
import n1.T1;
import n1.X_2;
import n1.a1_2;
import n1.b0_2;
import n1.d0_2;
import n1.f1_2;
import n1.h0_2;
import n1.j1_2;
import n1.p0_2;
import n1.r1_2;
import n1.s0_2;
import n1.s1_2;
import n1.v1_2;
import n1.w1_2;
import n1.w_2;

import o.v0_2;

// Runs one of several tasks, selected by kind, on the stored target.
public final class TaskRunnable implements Runnable {
	public final int kind;
	/**
	 * Left null by the kind-only constructor; any case that dereferences it then throws
	 * NullPointerException.
	 */
	public Object target;

	public TaskRunnable(int kind) {
		this.kind = kind;
	}

	public TaskRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final void run() {
		switch(kind) {
			case 0: {
				// The target here is a DialogButtonListener whose listener field must be the
				// ValvaTiaFragment and whose target field must be a Random.
				DialogButtonListener dialogButton = (DialogButtonListener)this.target;
				ValvaTiaFragment test = (ValvaTiaFragment)dialogButton.listener;

				AtomicBoolean running = test.running;

				try {
					UsbSerialPort port = test.serialPort;
					// The running flag keeps a second run from reading the port while one is in
					// progress; it is cleared in finally even when the port was closed and no read
					// happened.
					if (port != null && port.isOpen() && !running.get()) {

						running.set(true);

						int attempts = 0;

						boolean success = false;

						// Up to three attempts; an IOException or an empty read, which writes "1",
						// consumes one, so a silent device cannot keep this loop spinning.
						while (attempts < 3 && !success) {
							try {

								// The port may be closed between attempts, so it is reopened on
								// the same connection before each read.
								if (!test.serialPort.isOpen()) {
									test.serialPort.open(test.connection);
								}

								byte[] buffer = new byte[100];
								int numBytesRead = test.serialPort.read(buffer, 1000);
								if (numBytesRead == 0) {
									String comando = "1";
									byte[] bufferB = comando.getBytes();
									test.serialPort.write(bufferB, 1000);
									attempts++;
								} else {
									// Only the bytes actually read are decoded, so a 3-byte read
									// of the 100-byte buffer appends exactly 3 characters.
									String str = new String(buffer, 0, numBytesRead);
									test.readings.append(str);
									success = true;
								}

								if (numBytesRead == 0) {
									Thread.sleep(100);
								}

							} catch (IOException e) {
								Toast.makeText(test.requireContext(), "DrinkTest desconectado cierre app y conecte", Toast.LENGTH_SHORT).show();
								attempts++;
							} catch (InterruptedException interruptedException) {
								Thread.currentThread().interrupt();
								break;

							}
						}
					}

				} catch (Exception e) {
					// ignored; the next scheduled run tries again
				} finally {
					running.set(false);
				}

				// This runs whether or not the port was read, so the gauge keeps moving and the
				// task reposts itself every 200 ms even with no device.
				Random r = (Random)dialogButton.target;
				// nextInt(50) yields 0 to 49 inclusive.
				int randomValue=r.nextInt(50);
				((ValvaTiaFragment)dialogButton.listener).gauge.setValue(randomValue);
				((ValvaTiaFragment)dialogButton.listener).handler.postDelayed(this, 200);

				break;
			}
			case 1: {
				ProgressThread update = (ProgressThread)this.target;

				// Nothing changes while the value formats as "0.00". Otherwise the gauge takes the
				// raw progress, and the text shows progress divided by 100, so 2550 displays as
				// "25.5".
				if (!ValvaTiaFragment.formatValue(update.value).equals("0.00")) {
					update.f.gauge.setValue(update.f.progress);
					update.f.statusText.setText(update.f.progress/100.00 + "");
				}

				break;
			}
			case 2: {
				ResultThread errorThread = (ResultThread)this.target;
				((ValvaTiaFragment)errorThread.payload).statusText.setText("Error");
				((ValvaTiaFragment)errorThread.payload).gauge.setValue(0);
				break;
			}
			case 3: {
				ResultThread warningThread = (ResultThread)this.target;
				((ValvaTiaFragment)warningThread.payload).statusText.setText("Advertencia");
				break;
			}
			case 4: {
				ValvaTiaFragment fragment = (ValvaTiaFragment)this.target;
				GameDialog dialog = new GameDialog(fragment.getActivity());
				dialog.showMessageDialog(fragment.getActivity(), "Advertencia");

				break;
			}
			case 5: {
				base.ValueHolder loader = (base.ValueHolder)this.target;
				PDFView pdfView = (PDFView)loader.d;
				// The view's u flag must be set before loading; it is cleared here and the new
				// decoding task is stored in pdfView.v.
				if (!pdfView.u) {
					throw new IllegalStateException("Don't call load on a PDF View without recycling it first.");
				}
				int[] pages = pdfView.i;
				// Decoding starts at the first page of the configured list, or at 0 when no list
				// was set.
				int firstPage = pages != null ? pages[0] : 0;
				pdfView.u = false;
				D0.c_2 decodingTask = new D0.c_2();
				decodingTask.g = (pdfsource.PdfSource)loader.b;
				decodingTask.h = firstPage;
				decodingTask.a = false;
				decodingTask.b = pdfView;
				decodingTask.f = null;
				decodingTask.d = pdfView.D;
				decodingTask.c = pdfView.getContext();
				pdfView.v = decodingTask;
				// The decode runs on the shared AsyncTask thread pool, so this call returns at
				// once.
				decodingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
				break;
			}
			case 6: {
				K2.o_2 client = (K2.o_2)this.target;

				if (client.a()) {

					K2.p_2 settings1 = client.o.c();

					// If the current time is before settings1.b, client.h() is called; otherwise
					// the two tasks from the installations object are awaited together before the
					// continuations run on the client's executor.
					if (new Date(System.currentTimeMillis()).before(settings1.b)) {
						client.h();
					} else {
						B2.e_2 installations = (B2.e_2) client.i;
						Task firstTask = installations.f();
						Task secondTask = installations.d();
						ScheduledExecutorService executor = client.f;

						Task tasks =
								Tasks.whenAllComplete(firstTask, secondTask)
										.continueWithTask(
												executor, new J2.c_2(client, firstTask, secondTask, 1));

						// The second continuation waits on the first chained task, so it sees that
						// task's result or failure.
						Tasks.whenAllComplete(tasks)
								.continueWith(executor, new I2.d_2(client, tasks, 3));
					}
				}

				break;
			}
			case 8: {
				X.g_2 helper = (X.g_2)this.target;
				if (helper.p) {
					X.a_2 scroller = helper.a;
					// On the first run after n is set, the scroller's timestamps are reset and its
					// g field is set to -1, which the check below treats as no end time.
					if (helper.n) {
						helper.n = false;
						long start = AnimationUtils.currentAnimationTimeMillis();
						scroller.e = start;
						scroller.g = -1L;
						scroller.f = start;
						scroller.h = 0.5F;
					}

					// Scrolling stops once g is positive and g + i has passed, or when helper.e()
					// returns false; clearing p ends the reposting.
					if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !helper.e()) {
						helper.p = false;
					} else {
						View view = helper.d;
						if (helper.o) {
							helper.o = false;
							long now = SystemClock.uptimeMillis();
							// ACTION_CANCEL, sent once so the view drops any touch it was tracking
							// before scrolling starts.
							MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
							view.onTouchEvent(e);
							e.recycle();
						}

						if (scroller.f == 0L) {
							throw new RuntimeException("Cannot compute scroll delta before calling start()");
						}
						long currentTime = AnimationUtils.currentAnimationTimeMillis();

						float value = scroller.a(currentTime);
						long timePassed = currentTime - scroller.f;
						scroller.f = currentTime;
						// The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
						// With v = 0.5, 16 ms elapsed and scroller.d = 2, the distance is 16 × 1 ×
						// 2 = 32.
						int distance = (int) (timePassed * (value * 4.0F + -4.0F * value * value) * scroller.d);
						helper.r.scrollListBy(distance);
						// Reposting on the next animation frame repeats this step until p is
						// cleared.
						view.postOnAnimation(this);
					}
				}

				break;
			}
			case 9: {
				x_2 task = (x_2)this.target;
				Object res;
				// The pending value is taken and the slot reset to x_2.k under the lock, so a
				// concurrent writer cannot lose a value. task.h then runs outside the lock.
				synchronized (task.a) {
					res = task.f;
					task.f = x_2.k;
				}

				task.h(res);
				break;
			}
			case 10: {
				c0.e_2 call = (c0.e_2)this.target;
				call.n(0);
				break;
			}
			case 11:
				((C_2)this.target).g();
				break;

			case 12: {
				U0.i_2 holder = (U0.i_2)this.target;
				C_2 client = (C_2)holder.b;
				client.b.disconnect(client.b.getClass().getName().concat(" disconnecting because it was signed out."));
				break;
			}
			case 13:
				((M)this.target).h.b(new V0.b_2(4));
				break;

			case 14:
				// Only these two exact messages are swallowed; any other IllegalStateException or
				// NullPointerException is rethrown unchanged.
				try {
					d.m_2.f((d.m_2)this.target);
				} catch (IllegalStateException e) {
					if (!TextUtils.equals(e.getMessage(),
							"Can not perform this action after onSaveInstanceState")) {
						throw e;
					}
				} catch (NullPointerException e) {
					if (!TextUtils.equals(e.getMessage(),
							"Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
						throw e;
					}
				}
				break;

			case 15: {
				Iterator iterator = ((FirebaseAuth)this.target).d.iterator();
				// Every registered listener hears of the change; with an empty set it does nothing.
				while (iterator.hasNext()) {
					((FirebaseAuth.AuthStateListener)iterator.next()).onAuthStateChanged((FirebaseAuth)this.target);
				}
				break;
			}
			case 16:
				((Runnable)this.target).run();

				break;

			case 17: {
				h0.d_2 transition = (h0.d_2)this.target;
				transition.a.endViewTransition(transition.b);
				transition.c.d();
				break;
			}
			case 18:
				L_2.a(4, (ArrayList)this.target);
				break;
			case 19: {
				h0.l_2 dialogFragment = (h0.l_2)this.target;
				dialogFragment.V.onDismiss(dialogFragment.d0);
				break;
			}
			case 20: {
				h0.E_2 manager = (h0.E_2)this.target;
				manager.u(true);
				break;
			}
			case 22: {
				k.e_2 drawable = (k.e_2)this.target;
				drawable.a(true);
				drawable.invalidateSelf();
				break;
			}
			case 23: {
				k2.p_2 connection = (k2.p_2)this.target;
				connection.D = null;

				long currentTimestamp = System.currentTimeMillis();

				// The connection goes through b() unless d() is true and more than 60 s have
				// passed since E. With E = 1000 and now = 50000 it calls b(); with now = 62000 it
				// closes as "connection_idle".
				if (!connection.d() || currentTimestamp <= connection.E + 60000L) {
					connection.b();
				} else {
					connection.c("connection_idle");
				}
				break;
			}
			case 24: {
				L1.j repo = (L1.j)this.target;
				m2.j repoInfo = (m2.j)repo.b;
				d.n_2 connectionConfig = new d.n_2(repoInfo.a, repoInfo.c, repoInfo.b);

				m2.d_2 config = (m2.d_2)repo.i;
				L2.b_2 platform = config.d();
				O.i_2 logger = config.a;
				i2.a_2 firstProvider = config.c;
				p2.b_2 firstExecutor = config.b();
				I2.d_2 firstTokenSource = new I2.d_2(firstProvider, firstExecutor, 8);
				i2.a_2 secondProvider = config.d;
				p2.b_2 secondExecutor = config.b();
				I2.d_2 secondTokenSource = new I2.d_2(secondProvider, secondExecutor, 8);
				p2.b_2 executor = config.b();
				boolean persistenceEnabled = config.i;
				String userAgent = config.g;
				V1.i_2 app = config.k;
				// app.b() is called before app.c is read for the app id.
				app.b();
				String appId = app.c.b;
				String cachePath = ((Context) config.d().b).getApplicationContext().getDir("sslcache", Context.MODE_PRIVATE).getAbsolutePath();
				k2.b_2 hostInfo = new k2.b_2(logger, firstTokenSource, secondTokenSource, executor, persistenceEnabled, userAgent, appId, cachePath);

				k2.p_2 connection = new k2.p_2(hostInfo, connectionConfig, repo);
				i2.e_2 connectionListener = new i2.e_2(connection);
				((V1.i_2)platform.e).a(connectionListener);

				// The new connection is stored in repo.d before both token listeners are
				// registered and n() is called on it.
				repo.d = connection;
				config.c.a(config.e.a, new m2.g_2(repo));
				config.d.a(config.e.a, new m2.h_2(repo));
				((k2.p_2)repo.d).n();

				String repoKey = repoInfo.a;
				o2.b_2 persistenceManger;
				// With persistence on, writes come from disk-backed storage keyed by
				// repoKey_sessionKey; otherwise from an in-memory manager whose a() supplies the
				// write list below.
				if (config.i) {

					L2.b_2 keyRegistry = config.m;
					String sessionKey = config.f;
					// Ensure uniqueness.
					String cacheKey = repoKey + "_" + sessionKey;
					HashSet usedKeys = (HashSet) keyRegistry.d;
					// A second repo with the same key pair throws h2.b_2 instead of sharing one
					// storage.
					if (usedKeys.contains(cacheKey)) {
						String message =
								q0.a_2.m("SessionPersistenceKey '", sessionKey, "' has already been used.");
						throw new h2.b_2(message);
					}
					usedKeys.add(cacheKey);
					i2.g_2 storage =
							new i2.g_2(
									(Context) keyRegistry.b, config, cacheKey);
					long cacheSize = config.j;
					J2.i_2 cachePolicy = new J2.i_2();
					cachePolicy.a = cacheSize;
					persistenceManger = new o2.g_2(config, storage, cachePolicy);
				} else {
					persistenceManger = new o2.a_2();
				}
				I2.c_2 state = new I2.c_2(22, false);
				state.b = t2.k_2.e;
				repo.e = state;

				repo.f = new z2.d_2(18);
				p2.i_2 info = new p2.i_2();
				repo.g = new L2.b_2((Object) null, (Object) null, (Object) info, 13);

				o2.a_2 noPersistence = new o2.a_2();
				m2.g_2 infoListener = new m2.g_2(repo);
				// The info tree always uses the non-persistent manager; only the server tree uses
				// the chosen one.
				repo.l = new m2.x_2(config, noPersistence, infoListener);

				m2.h_2 serverListener = new m2.h_2(repo);
				repo.m = new m2.x_2(config, persistenceManger, serverListener);

				List writes = persistenceManger.a();
				HashMap map = android.support.v4.media.session.a_2.D((n1.M)repo.c);

				// Starting from Long.MIN_VALUE lets the first write pass. After that, ids must
				// strictly increase, so 5 followed by 5 or by 3 throws.
				long lastWriteId = Long.MIN_VALUE;

				for (A_2 write : (List<A_2>) writes) {
					i.q_2 onComplete = new i.q_2(repo, write, 5);
					long writeId = write.a;
					if (lastWriteId >= writeId) {
						throw new IllegalStateException("Write ids were not in order.");
					}

					L2.b_2 log = (L2.b_2)repo.j_2;
					m2.f_2 path = write.b;
					if (write.c()) {
						if (log.J()) {
							log.l("Restoring overwrite with id " + write.a, null);
						}

						((k2.p_2)repo.d).e("p", path.d(), write.b().h(true), null, onComplete);

						t2.s_2 overwrite = write.b();
						m2.x_2 syncTree = (m2.x_2)repo.m;
						t2.s_2 resolved = android.support.v4.media.session.a_2.m0(overwrite,
								new i.q_2(syncTree, path, 6, false), map);
						m2.x_2 tree = (m2.x_2)repo.m;
						t2.s_2 snapshot = write.b();
						p2.j.b("We shouldn't be persisting non-visible writes.", true);
						m2.r_2 operation = new m2.r_2(tree, write.b, snapshot, write.a, resolved);
						tree.f.f(operation);
					} else {
						if (log.J()) {
							log.l("Restoring merge with id " + write.a, null);
						}

						((k2.p_2)repo.d).e("m", path.d(), write.a().w(), null, onComplete);

						m2.a_2 resolved = android.support.v4.media.session.a_2.l0(write.a(), (m2.x_2)repo.m, path, map);
						m2.x_2 tree = (m2.x_2)repo.m;
						m2.a_2 merge = write.a();
						m2.s_2 operation = new m2.s_2(tree, write.b, merge, write.a, resolved);
						tree.f.f(operation);
					}
					// Updating lastWriteId only after a write is applied keeps the order check
					// against the previous write.
					lastWriteId = writeId;
				}

				// The two flags in m2.b_2 are reset to false once all restored writes are queued.
				repo.j(m2.b_2.c, Boolean.FALSE);
				repo.j(m2.b_2.d, Boolean.FALSE);

				break;
			}
			case 25: {
				X_2 scheduler = (X_2)this.target;
				scheduler.a.A();
				break;
			}
			case 26: {
				v1_2 event = (v1_2) this.target;
				i.q_2 callback = event.c;
				((s1_2) callback.d).d();
				s1_2 s1 = (s1_2) callback.d;
				s1.zzj().n.a("Application going to the background");
				s1.b().u.a(true);
				s1.d();
				s1.e = true;
				p0_2 t1 = (p0_2) s1.a;
				// When t1.h.s() is false, the flag decides the order: timer.a is called before or
				// after timer.c.a().
				if (!t1.h.s()) {
					boolean flagEnabled = t1.h.q(null, w_2.P0);
					long time = event.b;
					w1_2 timer = s1.g;
					if (flagEnabled) {
						timer.a(false, false, time);
						timer.c.a();
					} else {
						timer.c.a();
						timer.a(false, false, time);
					}
				}
				P_2 f4 = s1.zzj();
				Long timestamp = event.a;
				f4.m.b("Application backgrounded at: timestamp_millis", timestamp);
				n1.e_2 settings = t1.h;
				n1.E_2 flag = w_2.d1;
				if (settings.q(null, flag)) {
					L0_2 a0 = s1.f();
					a0.d();
					a0.i();
					p0_2 service = (p0_2) a0.a;
					if (service.h.q(null, flag)) {
						f1_2 first = service.m();
						first.d();
						first.i();
						// The follow-up task runs when first.u() is false or when k0() reports
						// 242600 or more.
						if (!first.u() || first.c().k0() >= 242600) {
							f1_2 second = service.m();
							second.d();
							second.i();
							K1_2 info = second.x(true);
							second.l(new j1_2(second, info, 2));
						}
					}
				}
				break;
			}
			case 27: {
				G1 uploader = ((G1)this.target);

				// Each component is built, has j() called on it, and only then is assigned, before
				// n is set true.
				uploader.zzl().d();
				uploader.l = new d0_2(uploader);
				n1.i_2 store =
						new n1.i_2(uploader);
				store.j();
				uploader.d = store;

				n1.e_2 settings = uploader.L();
				h0_2 source = uploader.a;
				J_2.i(source);
				settings.e = source;
				r1_2 consentStatus =
					new r1_2(uploader);
				consentStatus.j();
				uploader.j = consentStatus;
				T1 user =
						new T1(uploader);
				user.j();
				uploader.g = user;
				a1_2 firstComponent =
						new a1_2(uploader);
				firstComponent.j();
				uploader.i = firstComponent;
				A1_2 secondComponent =
						new A1_2(uploader);
				secondComponent.j();
				uploader.f = secondComponent;
				uploader.e = new X_2(uploader);
				// s and t are compared by reference as Integer objects; a mismatch is only logged,
				// and setup continues.
				if (uploader.s != uploader.t) {
					P_2 u = uploader.zzj();
					Integer a2 = uploader.s;
					Integer a3 = uploader.t;
					u.g.c("Not all upload components initialized", a2, a3);
				}
				uploader.n = true;
				uploader.zzl().d();
				n1.i_2 r2 = uploader.d;
				G1.s(r2);
				r2.r0();
				n1.i_2 r21 = uploader.d;
				G1.s(r21);
				r21.d();
				r21.i();
				if (r21.R()) {
					n1.E_2 a4 = w_2.i0;
					// A threshold of 0 skips the cleanup. Otherwise, rows whose timestamp differs
					// from now by more than the threshold in either direction are deleted; with a
					// threshold of 1000 and now at 10000, a row at 8500 goes and one at 9500
					// stays.
					if (((Long) a4.a(null)).longValue() != 0L) {
						SQLiteDatabase sqLiteDatabase = r21.m();
						String[] args = new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(a4.a(null))};
						int deleted = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", args);
						if (deleted > 0) {
							P_2 a6 = r21.zzj();
							Integer a7 = deleted;
							a6.o.b("Deleted stale trigger uris. rowsDeleted", a7);
						}
					}
				}
				// A stored value of 0 is replaced with the current time, so later runs keep the
				// first nonzero time.
				if (uploader.j.i.a() == 0L) {
					b0_2 r7 =
						uploader.j.i;
					r7.b(System.currentTimeMillis());
				}
				uploader.A();

				break;
			}
			case 28: {
				p0_2 service = ((p0_2)this.target);
				S1_2 s = service.m;
				p0_2.c(s);
				s.d();
				// Only when p0() returns exactly 1 is the trigger work started, on a new thread;
				// any other value just logs.
				if (s.p0() == 1L) {
					L0_2 f = service.q;
					p0_2.b(f);
					s0_2 task = new s0_2(3);
					task.b = f;
					new Thread(task).start();
				} else {
					P_2 f = service.j;
					p0_2.d(f);
					f.j.a("registerTrigger called but app not eligible");
				}

				break;
			}
			// Clears the view's m field and then calls drawableStateChanged so the drawable state
			// is recomputed.
			default: {
				v0_2 view = (v0_2)this.target;
				view.m = null;
				view.drawableStateChanged();
			}
		}
	}
	
	@Override
	public String toString() {
		// Kind 16 wraps another Runnable, so its text comes from the wrapped object; other kinds
		// use Object's default.
		switch(kind) {
			case 16:
				return ((Runnable)target).toString();
			default:
				return super.toString();
		}
	}

	/**
	 * Fixes the kind to 25, so run() calls A() on the scheduler's a field.
	 */
	public TaskRunnable(X_2 scheduler, boolean flag) {
		kind = 25;
		target = scheduler;
	}

	/**
	 * Fixes the kind to 27, so run() performs the uploader setup sequence above.
	 */
	public TaskRunnable(G1 uploader, d0.n_2 config) {
		kind = 27;
		target = uploader;
	}
}
