/*
 * Hosts the game's single surface view and wires Android lifecycle, Back-key and pause events into
 * whichever screen MainSurfaceView reports as current. Screen size and an 800x480-based scale
 * factor, plus skill-unlock flags read from the "save" preferences, are published as static fields
 * for other classes to read. Paid items go through one pattern: a confirmation dialog calls
 * purchase.order with a pay code and mListener, and the matching *SucRet or *FailRet method then
 * writes SharedPreferences through the shared editor and refreshes the open shop. A repeating
 * timer posts handlerMassage_jihuo to myHandler, which raises the activation prompt on the UI
 * thread.
 */
package sr.hwcq.door;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Toast;

import com.mm.iap.IAPHandler;
import com.mm.iap.IAPListener;

import java.util.Timer;
import java.util.TimerTask;

import mm.purchasesdk.Purchase;

import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.mainView.MainView;
import sr.ysdl.view.publicView.shopView.ShopView;

public class MainActivity extends Activity {
	//是否静音
	public static boolean isMute = false;
	
	//屏幕长宽
	public static float screenW = 0;
	/**
	 * Both sizes are raw pixels from the default display, assigned in onCreate; until then they
	 * stay 0.
	 */
	public static float screenH = 0;

	//横屏参照长宽
	public static final float baseW = 800;
	/**
	 * Reference landscape size that layouts are scaled from; onCreate divides the real screen size
	 * by these to get the adapt scale.
	 */
	public static final float baseH = 480;
	
	//按钮适配比例
	public static float buttonAdaptScale;
	
	//当前位于哪个大view
	public static int sceneView_current = 1;
	public static final int sceneView_01 = 1;
	public static final int sceneView_02 = 2;
	public static final int sceneView_03 = 3;
	
	//关卡编号
	public static final int checkPoint_01 = 1;
	public static final int checkPoint_02 = 2;
	public static final int checkPoint_03 = 3;
	public static final int checkPoint_04 = 4;
	public static final int checkPoint_05 = 5;
	public static final int checkPoint_06 = 6;
	public static final int checkPoint_07 = 7;
	public static int checkPoint_current = 1;
		
	//游戏物体自适应比例
	public static float gameObjectAdaptScale;
	
	//玩家初始金币
	public static final int playerGoldInit = 0;
	
	//保存引用
	public MainSurfaceView mainSurfaceView;
	/**
	 * Static handle to the live activity; the purchase dialogs pass it to purchase.order, and the
	 * success callbacks reach the surface view through it.
	 */
	public static MainActivity context;
	
	//handler标识
	public static final int handlerMassage_tuichu = 1;
	public static final int handlerMassage_jinbibuzu = 2;
	public static final int handlerMassage_fuhuo = 3;
	public static final int handlerMassage_chongWuJieFeng = 4;
	/**
	 * Message code sent by the timer task; myHandler turns it into jiHuoZhengBan on the thread
	 * that created the handler.
	 */
	public static final int handlerMassage_jihuo = 10;
	
	//解锁状态
	public static int skillIsLock_tianshihuti = 0;
	public static int skillIsLock_xingwenshu = 0;
	public static int skillIsLock_qiankunnuoyi = 0;
	public static int skillIsLock_shuiqingjue = 0;
	public static int skillIsLock_yufengshu = 0;
	public static int skillIsLock_bingfengwanli = 0;
	public static int skillIsLock_taishanyading = 0;
	public static int skillIsLock_fengjuancanyun = 0;
	public static int skillIsLock_wuleihongding = 0;
	public static int skillIsLock_jieyanliaoyuan = 0;		
	
	//关卡解锁状态
	public static boolean isCheckPointUnlock = false;
	
	/**
	 * Opened in onCreate on the private "save" file; every static reader here assumes onCreate has
	 * already run.
	 */
	public static SharedPreferences preferences;
	/**
	 * One editor is shared by all writers, and each write path calls commit itself, so values put
	 * without a commit stay pending.
	 */
	public static SharedPreferences.Editor editor;
	
	/**
	 * Passed with APPKEY to purchase.setAppInfo before purchase.init.
	 */
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
		
	/**
	 * Receives order results from the purchase SDK; it is given both this activity and an
	 * IAPHandler built on it.
	 */
	private IAPListener mListener;
	
	/**
	 * Singleton from Purchase.getInstance, kept static so the dialog click handlers can place
	 * orders.
	 */
	public static Purchase purchase;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display awake while this window is shown, because play is driven by the
		// surface view rather than by touch alone.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//获取屏幕宽度
		DisplayMetrics dMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
		screenW = dMetrics.widthPixels;
		screenH = dMetrics.heightPixels;
		
		//"刚好"填充满屏幕的适配比例
		float adaptValue1 = screenW/baseW;
		// Example: a 1280x720 screen gives 1280/800 = 1.6 and 720/480 = 1.5.
		float adaptValue2 = screenH/baseH;
		
		float adaptValue = 0;
		
		// The smaller ratio is kept so that scaled content fits both dimensions; in the 1280x720
		// case 1.5 wins and the width keeps 80 spare pixels.
		if (adaptValue1 >= adaptValue2) {
			adaptValue = adaptValue2;
		}else {
			adaptValue = adaptValue1;
		}
		
		buttonAdaptScale = adaptValue;
		gameObjectAdaptScale = adaptValue;
		
		//读配置文件
		preferences = this.getSharedPreferences("save", MODE_PRIVATE);
		editor = preferences.edit();
		// Must run after preferences is assigned, because checkSkillIsLock reads from it.
		checkSkillIsLock();
		
		mainSurfaceView = new MainSurfaceView(this);
		
		// context is assigned only after this view is constructed, so code run inside the
		// MainSurfaceView constructor cannot rely on it pointing at this instance.
		this.setContentView(mainSurfaceView);
		//======================================
		context = this;
		
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);
		// The listener is given the activity both through its constructor and through SetActivity.
		mListener.SetActivity(this);
		
		purchase = Purchase.getInstance();
		
		// setAppInfo must come before init; each step's exception is only printed, so a failure
		// leaves purchase uninitialised without stopping the game.
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		/* 初始化计费业务 */
		try {
		    purchase.init(this, mListener);
		} catch (Exception e) {
		    e.printStackTrace();
		}	
				
		// Starts the five-minute activation reminder; see TimerToUnlock for the call-once rule.
		TimerToUnlock(); // 添加定时任务
		  
	}
	
	/**
	 * Loads the ten skill flags, each defaulting to 0 when its key has never been saved; it is
	 * static so that other classes can reload after a purchase writes new values.
	 */
	public static void checkSkillIsLock() {
		skillIsLock_tianshihuti = preferences.getInt("skill_tianshihuti", 0);
		skillIsLock_xingwenshu = preferences.getInt("skill_xingwenshu", 0);
		skillIsLock_qiankunnuoyi = preferences.getInt("skill_qiankunnuoyi", 0);
		skillIsLock_shuiqingjue = preferences.getInt("skill_shuiqingjue", 0);
		skillIsLock_yufengshu = preferences.getInt("skill_yufengshu", 0);
		skillIsLock_bingfengwanli = preferences.getInt("skill_bingfengwanli", 0);
		skillIsLock_taishanyading = preferences.getInt("skill_taishanyading", 0);
		skillIsLock_fengjuancanyun = preferences.getInt("skill_fengjuancanyun", 0);
		skillIsLock_wuleihongding = preferences.getInt("skill_wuleihongding", 0);
		skillIsLock_jieyanliaoyuan = preferences.getInt("skill_jieyanliaoyuan", 0);		
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	/**
	 * Runs on the Timer's background thread, which cannot show dialogs, so it only posts a
	 * message; myHandler is read when run executes, after all fields have been initialised.
	 */
	TimerTask task=new TimerTask(){
		     @Override
		     public void run(){
		            Message message = new Message();
		            message.what = handlerMassage_jihuo; // 提示激活正式版
		            myHandler.sendMessage(message);
		     }
		};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each branch reads the static MainSurfaceView.currentView, then the sub-state of that
		// screen, so Back closes the innermost layer first.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			// The story, about and help screens always go back to the main screen.
			switch (MainSurfaceView.currentView) {
			//=========================================================主界面
			case MainSurfaceView.VIEW_MAIN:
				// In main-screen state 0, Back asks to quit. State 2 (paused) resumes, and any
				// other state ignores Back.
				switch (mainSurfaceView.mainView.current_satte) {
				case MainView.STATE_NORMAL:
					tiShiTuiChu();
					break;
				case MainView.STATE_PAUSE:
					mainSurfaceView.mainView.gotoNormalState();
					break;
				default:
					break;
				}
				break;
			//=========================================================剧情选择界面
			case MainSurfaceView.VIEW_STORY:
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				break;
			//===========================================================关卡选择界面
			case MainSurfaceView.VIEW_CHECKPOINTS:
				// On the checkpoint screen, the checkpoint-select, skill and shop overlays close
				// back to its normal state and play the close sound, while the normal state leaves
				// for the main view.
				switch (mainSurfaceView.checkPonitView.state_current) {
				case CheckPointView.State_Normal:
					mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
					break;
				case CheckPointView.State_XuanGuan:
					mainSurfaceView.checkPonitView.gotoNormalState();
					mainSurfaceView.checkPonitView.playGuanbiSound();
					break;
				case CheckPointView.State_JiNeng:
					// The overlay object can be absent even when the state says it is open, so a
					// missing view is skipped without playing the sound.
					if (mainSurfaceView.checkPonitView.jiNengView != null) {
						mainSurfaceView.checkPonitView.jiNengView.goOut();
						mainSurfaceView.checkPonitView.playGuanbiSound();
					}
					break;
				case CheckPointView.State_ShangDian: 
					if (mainSurfaceView.checkPonitView.shopView != null) {
						mainSurfaceView.checkPonitView.shopView.goOut();
						mainSurfaceView.checkPonitView.playGuanbiSound();
					}
					break;
				default:
					break;
				}
				break;
			//==============================================================游戏界面
			case MainSurfaceView.VIEW_GAME:
				// In a running game Back opens the pause menu, and the skill or shop overlay is
				// closed if present; other game states ignore it.
				switch (mainSurfaceView.gameView.currentState) {
				//正常 -> 暂停菜单
				case GameView.STATE_NORMAL:
					mainSurfaceView.gameView.gotoPauseState();
					break;
				
				//技能界面 -> 关闭
				case GameView.STATE_JINENG:
					if (mainSurfaceView.gameView.jiNengView != null) {
						mainSurfaceView.gameView.jiNengView.goOut();
					}
					break;
				//商店界面 -> 关闭
				case GameView.STATE_SHOP:
					if (mainSurfaceView.gameView.shopView != null) {
						mainSurfaceView.gameView.shopView.goOut();
					}
					break;
				default:
					break;
				}
				break;
			//=============================================================关于界面
			case MainSurfaceView.VIEW_ABOUT:
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				break;
			//=============================================================帮助界面
			case MainSurfaceView.VIEW_HELP:
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				break;

			default:
				break;
			}
		}
		// Always false, whichever key was pressed or branch taken, so the event is never reported
		// as consumed.
		return false;
	}
	
	//退出提示
	public void tiShiTuiChu() {
		// Quit confirmation, reached from Back on the main screen or from handlerMassage_tuichu.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确定退出游戏？");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Terminates the process immediately, without running finish or the later
				// lifecycle callbacks.
				System.exit(0);
			}
		});
		
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		
		builder.show();
	}
	
	//金币不足提示
	public void tishiJinBiBuZu() {
		Toast.makeText(this, "金币不足", Toast.LENGTH_SHORT).show();
	}
	
	//返回主界面
	public void gotoMainView() {
		
	}
	
	@Override
	protected void onPause() {
		// Moves the visible screen into its own paused state so that play does not continue while
		// the activity is hidden.
		super.onPause();
		
		// 0:主界面 1:剧情选择界面 2:关卡选择界面 3:游戏界面
		switch (MainSurfaceView.currentView) {
		case MainSurfaceView.VIEW_MAIN:
			if (mainSurfaceView.mainView != null) {
				mainSurfaceView.mainView.gotoPause();
			}
			break;
		case MainSurfaceView.VIEW_STORY:
			if (mainSurfaceView.storyView != null) {
				mainSurfaceView.storyView.gotoPause();
			}
			break;
		case MainSurfaceView.VIEW_CHECKPOINTS:
			if (mainSurfaceView.checkPonitView != null) {
				mainSurfaceView.checkPonitView.gotoPause();
			}
			break;
		case MainSurfaceView.VIEW_GAME:
			// Only a running game is paused; a game already showing the skill or shop overlay
			// keeps that state.
			if (mainSurfaceView.gameView != null) {
				// 仅在正常游戏状态时进入暂停
				if (mainSurfaceView.gameView.currentState == GameView.STATE_NORMAL) {
					mainSurfaceView.gameView.gotoPauseState();
				}
			}
			break;
		default:
			break;
		}
		
	}
	
	//赠送符咒
	private void songfuzhou() {
		editor.putInt("type_mingGui", 2);
		editor.putInt("type_shenSu", 2);
		editor.putInt("type_sanqing", 2);
		editor.putInt("type_tiangang", 2);
		editor.putInt("type_feishazoushi", 2);
		editor.putInt("type_bingfengwanli", 2);
		editor.putInt("type_liuxinghuoyu", 2);
		editor.putInt("type_daofaziran", 2);
		editor.putInt("type_dadijinglei", 2);
		editor.commit();
	}
	
	//激活正版
	public void jiHuoZhengBan() {
		// The dialog appears only while isUnLocked is not 1; once jhzbSucRet stores 1, each later
		// timer tick returns here without showing anything.
		if (preferences.getInt("isUnLocked", 0) != 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("体验结束，是否花费0.01元,激活游戏正式版？");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
		    		try {
						// The result is delivered to mListener, not returned here; any exception
						// while ordering is printed and the dialog simply closes.
						purchase.order(context, "30000899194101",
						    mListener);
					} catch (Exception e) {
						e.printStackTrace();
					}		
				}
			});
			
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			builder.show();	
		}
	}
	
	//购买霸皇流合
	public void gouMaiBaHuangLiuHe() {
			// Same confirm-then-order pattern as jiHuoZhengBan, but with its own pay code and
			// without a saved-flag check, so it can be bought repeatedly.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("获得创世权杖，需要2元，是否购买？");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
		    		try {
						purchase.order(context, "30000899194102",
						    mListener);
					} catch (Exception e) {
						e.printStackTrace();
					}		
				}
			});
			
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			builder.show();		
	}
	
	//购买玄元神斧
	public void goMaiXuanYuanShenFu() {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("获得王者之心，需要6元，是否购买?");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
		    		try {
						purchase.order(context, "30000899194103",
						    mListener);
					} catch (Exception e) {
						e.printStackTrace();
					}		
				}
			});
			
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			builder.show();			
	}
	
	//处理宠物
	public void chongWuJieFeng() {
			// Reached from myHandler via handlerMassage_chongWuJieFeng; cancelling places no order
			// and changes nothing.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("解封所有宠物，需要4元，是否购买?");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
		    		try {
						purchase.order(context, "30000899194104",
						    mListener);
					} catch (Exception e) {
						e.printStackTrace();
					}		
				}
			});
			
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			builder.show();				
	}
	
	//处理复活
	public void fuhuo() {
			// Reached from myHandler via handlerMassage_fuhuo; a completed order ends in
			// realiveSucRet, which revives the player.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("你已死亡，是否花费1元复活?");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
		    		try {
						purchase.order(context, "30000899194105",
						    mListener);
					} catch (Exception e) {
						e.printStackTrace();
					}		
				}
			});
			
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			builder.show();				
	}
	
	public void buyGold() {
		// Offers 58888 gold; goldSucRet adds exactly that amount to the saved total.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("获得58888金币，需要8元，是否购买?");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
	    		try {
					purchase.order(context, "30000899194106",
					    mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}		
			}
		});
		
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		builder.show();		
	}
	
	
	
	/**
	 * A Toast must be created on the UI thread; callers that are already on it pass true, and any
	 * other thread passes false to go through runOnUiThread.
	 */
	public void showToast(final String msg, boolean isInUiThread) {
		if (isInUiThread) {
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}else {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
				}
			});
		}
	
	}
	
	/**
	 * Created while the activity object is being built, so it handles messages on that thread's
	 * looper; unknown message codes fall through the switch and are ignored.
	 */
	public Handler myHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);	
			switch (msg.what) {
			case handlerMassage_tuichu:
				tiShiTuiChu();
				break;
			case handlerMassage_jinbibuzu:
				tishiJinBiBuZu();
				break;
			case handlerMassage_fuhuo:
				fuhuo();
				break;
			case handlerMassage_chongWuJieFeng:
				chongWuJieFeng();
				break;
			case handlerMassage_jihuo:
				jiHuoZhengBan();
				break;
			}
		}
	};
	
	//激活正版
	public void jhzbSucRet() {
		 preferences.getInt("isUnLocked", 0); // 初始值为0，付费激活后为1
		 // Storing 1 is what stops jiHuoZhengBan from showing its prompt again.
		 editor.putInt("isUnLocked", 1);
		 editor.commit();		
		showToast("激活正式版成功", true);
		editor.putBoolean("isZhengBan", true);
		editor.commit();
		// Only when the current view index is 2 is the checkpoint button animation started.
		if (MainSurfaceView.currentView == 2) {
			//在关卡界面
			context.mainSurfaceView.checkPonitView.backGround.pointButton.button04.startAnim();
		}
	}
	
	public void jhzbFailRet() {
		showToast("取消激活正式版", true);
	}
	
	//购买创世权杖
	public void csqzSucRet() {
		showToast("购买武器创世权杖成功", true);
		editor.putInt("type_bahuangliuhe", 1);
		editor.commit();
		if (MainSurfaceView.currentView == 2) {
			//在关卡界面
			if (context.mainSurfaceView.checkPonitView.shopView == null) {
				// The shop is built on demand if the checkpoint view has none, and isCreateView is
				// cleared so that view does not create another one.
				context.mainSurfaceView.checkPonitView.shopView = new ShopView(context.mainSurfaceView.checkPonitView.mainSurfaceView);
				context.mainSurfaceView.checkPonitView.isCreateView = false;
			}
			
			context.mainSurfaceView.checkPonitView.shopView.setToWuqi();
		}else if (MainSurfaceView.currentView == 3) {
			//在游戏界面
			context.mainSurfaceView.gameView.shopView.setToWuqi();
		}
	}
	
	public void csqzFailRet() {
		showToast("取消购买武器创世权杖", true);
	}
	
	//购买王者之心
	public void wzzxSucRet() {
		showToast("购买王者之心成功", true);
		// Saving 1 under type_xuanyuan records ownership; the shop is then switched to the Fashi
		// tab, building it first on the checkpoint screen.
		editor.putInt("type_xuanyuan", 1);
		editor.commit();
		
		if (MainSurfaceView.currentView == 2) {
			//在关卡界面
			if (context.mainSurfaceView.checkPonitView.shopView == null) {
				context.mainSurfaceView.checkPonitView.shopView = new ShopView(context.mainSurfaceView.checkPonitView.mainSurfaceView);
				context.mainSurfaceView.checkPonitView.isCreateView = false;
			}
			
			context.mainSurfaceView.checkPonitView.shopView.setToFashi();
		}else if (MainSurfaceView.currentView == 3) {
			//在游戏界面
			context.mainSurfaceView.gameView.shopView.setToFashi();
		}		
		
	}
	
	public void wzzxFailRet() {
		showToast("取消购买王者之心", true);
	}
	
	//解封宠物
	public void unLockPetSucRet() {
		showToast("一次性解封宠物成功", true);
		
		// Saved as a boolean, unlike the int flags used for weapons, so readers of
		// isChongWuJieFeng must use getBoolean.
		editor.putBoolean("isChongWuJieFeng", true);
		editor.commit();
		
		if (MainSurfaceView.currentView == 2) {
			//在关卡界面
			if (context.mainSurfaceView.checkPonitView.shopView == null) {
				context.mainSurfaceView.checkPonitView.shopView = new ShopView(context.mainSurfaceView.checkPonitView.mainSurfaceView);
				context.mainSurfaceView.checkPonitView.isCreateView = false;
			}
			
			context.mainSurfaceView.checkPonitView.shopView.setToChongWu();
		}else if (MainSurfaceView.currentView == 3) {
			//在游戏界面
			context.mainSurfaceView.gameView.shopView.setToChongWu();
		}		
		
	}
	
	public void unLockPetFailRet() {
		showToast("取消一次性解封宠物", true);
	}
	
	//复活
	public void realiveSucRet() {
		showToast("复活角色成功", true);
		// Revives the player, starts the mask animation and returns the game to its normal state,
		// in that order.
		mainSurfaceView.gameView.player.fuhuo();
		mainSurfaceView.gameView.maskView.startAnim();
		mainSurfaceView.gameView.gotoNormalState();
	}
	
	public void realiveFailRet() {
		showToast("取消复活角色", true);
	}
	
	//金币
	public void goldSucRet() {
		 int curGold = preferences.getInt("playerGoldCount", 0);
		 // Adds to whatever total is saved, or to 0 if none: a saved 1200 becomes 60088.
		 editor.putInt("playerGoldCount", curGold+58888);
		 editor.commit();
		 
		 // Sets the shared view index directly to 2, without calling gotoNextView.
		 MainSurfaceView.currentView = 2;
	}
	
	public void goldFailRet() {
		 
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    
	}
	
	/**
	 * Call at most once per activity: the same TimerTask instance is reused, and java.util.Timer
	 * throws IllegalStateException when a task that is already scheduled is scheduled again.
	 */
	public void TimerToUnlock() {
		  Timer timer=new Timer();
		  // The first run comes after 300000 ms (five minutes), and then again every five minutes.
		  timer.schedule(task, 300000, 300000); 
	}
	

}
