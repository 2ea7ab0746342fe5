/*
 * Holds items for a DanMuPresenter, which inserts and draws them, and turns taps on those items
 * into click callbacks. Added items go to danMuItems (all of them) and to danMuList (visible ones
 * only), which is used for hit-testing and hasDanMu. Each onDraw first removes non-touchable items
 * from danMuList and reports to existListener whether any remain. It then lets the presenter draw
 * back and front layers and signals lock. waitForFrame blocks its caller on lock until that signal
 * arrives, so it must not run on the UI thread, where onDraw runs. After release the presenter
 * field is null.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import core.DanMuContainer;
import danmu.DanMuItem;
import core.ParentTouchCallback;

import config.DanMuConfig;

import tab.TabItem;

import presenter.DanMuPresenter;

public class DanMuView extends View implements DanMuContainer {
	
	private DanMuPresenter presenter;  
	/**
	 * Guarded by lock: set by signalFrame after each draw and cleared by waitForFrame.
	 */
	private boolean frameReady = false;
	private volatile ArrayList<DanMuItem> danMuList;
	public DanMuExistListener existListener;
	private boolean addingDanMu = false;
	
	private ParentTouchCallback parentTouchCallback;
	/**
	 * Items are never taken out of this list by removeDanMu, clear or pruneExpired; release
	 * iterates it.
	 */
	public List<TabItem> danMuItems=new ArrayList<>();

	private Object lock=new Object();
	public DanMuView(Context context, AttributeSet attrs, int defStyle) {  
		super(context, attrs, defStyle);
		initPresenter(context);
	}  
	public DanMuView(Context context, AttributeSet set) {
		super(context, set);
		initPresenter(context);
	}
	
	private void signalFrame() {
		synchronized (lock) {
			frameReady = true;
			lock.notifyAll();  // Notify the drawing thread that the frame is available
		}
	}
	
	private void initPresenter(Context context) {
		setBackgroundColor(Color.TRANSPARENT);
		danMuList = new ArrayList<>();
		if(presenter==null){
			presenter = new DanMuPresenter(this);
		}
	}
	private void addItem(TabItem item) {  
		if (item == null) return;  
		if (presenter != null) {  
			// Invisible items still reach the presenter but cannot be tapped and do not count for
			// hasDanMu. If the presenter is null, the item is dropped entirely.
			if(item.isVisible()){
				danMuList.add((TabItem) item);
			}
			danMuItems.add((TabItem) item);
			presenter.insert(-1, (TabItem) item);
		}  
	}  
	@Override
	public void addDanMu(TabItem item){
		item.setDrawEnabled(true);
		addItem(item);  
		setAddDanMu(true); 
	}

	@Override
	public void setDanMuList(List<TabItem> items){

		// Only the presenter gets these items; they are not added to danMuList, so onTouchEvent
		// does not hit-test them.
		presenter.setList(items);
	}

	@Override
	public void addAllDanMu(List<TabItem> items){
		for(TabItem item:items){
			addItem(item);
		}
		 
	}

	@Override
	public void setEnabledState(boolean enabled){
		presenter.setEnabled( enabled);

	}

	@Override
	public void removeDanMu(TabItem tabItem){
		// The item stays in danMuItems and with the presenter.
		danMuList.remove(tabItem);
	}

	@Override
	public void insertDanMu(int index, TabItem item){
		presenter.insert(index, item);
	}

	public void setConfig(DanMuConfig config){
		if (presenter != null) { 
			// The config is stored before applyConfig runs.
			presenter.setConfig(config);
			presenter.applyConfig();
		}
	}

	@Override
	public void waitForFrame(){
		// A presenter that is not running never blocks the caller.
		if(!presenter.isRunning())return;
		synchronized (lock) {
			// Invalidate, requesting a draw on the UI thread
			if (Build.VERSION.SDK_INT >= 16) {
				postInvalidateOnAnimation();
			} else {
				postInvalidate();
			}
			// Wait for the frame to be drawn before returning
			try {
				// If onDraw has already signalled since the last call, the wait is skipped. An
				// interrupt ends the wait early and is otherwise ignored.
				if(!frameReady){
					lock.wait();
				}
			} catch (InterruptedException ie) {}
			
			// Cleared so that the next call waits for a newer frame.
			frameReady = false;  // Frame processed, ready for a new one
		}
	
	}

	@Override
	public void clear(){
		danMuList.clear();
	}
	@Override
	public void setShowing(boolean show){
		presenter.setShowing( show);
	}

	@Override
	public void resumePresenter() {
			presenter.resume();
	}

	@Override
	public void pausePresenter(){
			presenter.pause();
	}

	@Override
	public void release() {
		existListener=null;
		parentTouchCallback=null;
		clear();  
		if (presenter != null) {
				presenter.destroy();
		}
		presenter = null;
		// Every item ever added is released, including ones already removed from danMuList.
		for(TabItem item:danMuItems){
			item.release();
		}
	}
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);  
		// Pruning before drawing gives existListener the current state on every frame; it is
		// called each time, not only on a change.
		pruneExpired();
		if(presenter!=null){
			presenter.drawBack( canvas);
			presenter.drawFront(canvas);
		}
		// Signalled after drawing so that a waiting waitForFrame resumes only once the frame is
		// painted.
		signalFrame();
	}

	public void setAddDanMu(boolean b) {
		addingDanMu=b;
	}
	public void setOnDanMuExistListener(DanMuExistListener listener) {
		existListener=listener;

	}

	public void setOnDanMuParentViewTouchCallBackListener(
			ParentTouchCallback calllBack) {
		parentTouchCallback =calllBack;

	}
	@Override
	 public boolean onTouchEvent(MotionEvent event) {
		// While any tappable item exists, the parent is told not to intercept, so the gesture
		// stays with this view.
		if(hasDanMu()){
	        this.getParent().requestDisallowInterceptTouchEvent(true);
		}
        final boolean touchable = true ;
       
        int action = event.getAction();
        // Masking with 0xff removes the pointer-index bits, as getActionMasked does.
        switch(action&0xff) {
        case MotionEvent.ACTION_DOWN:
            break;
        case MotionEvent.ACTION_MOVE:
            break;
        case MotionEvent.ACTION_UP:
            // The first hit item in list order that has a listener wins and returns at once,
            // skipping the parent callbacks. Of two overlapping items, the one added earlier gets
            // the click.
            for (int i = 0; i < danMuList.size(); i++) {
                DanMuItem item = danMuList.get(i);
                boolean hitted = item.contains(event.getX(), event.getY());
                if (((TabItem)item).getListener() != null && hitted) {
                	((TabItem)item).getListener().onItemClick(( (TabItem)item));
                    return true;
                }

            }
            if(!hasDanMu()){
            	if(parentTouchCallback !=null ) {
            		parentTouchCallback.onOutsideTouch();
            	}
            }else{
            	if(parentTouchCallback !=null) {
            		parentTouchCallback.onInsideTouch();
            	}
            }
            break;
        default:
            break;
        }
        // Always true, so every gesture starting with DOWN is consumed, which is why UP is
        // delivered here.
        return touchable ? true:false;
    } 
	@Override
	public boolean hasDanMu(){
		return danMuList.size()>0;
	}
	public void reset() {
		setConfig(null);
	}
	public boolean isAddingDanMu() {
		return addingDanMu;
	}

	public  void pruneExpired(){

		// The index advances only when nothing was removed. For [a, b, c, d] with b and c not
		// touchable, c shifts into index 1 after b is removed and is checked next.
		for(int i=0;i<danMuList.size();){
			if(!((TabItem)danMuList.get(i)).isTouchable()){
				danMuList.remove(i); 
				continue;
			}
			i++;
		} 

		if(danMuList.size()==0){
			if(existListener!=null){
				existListener.onExistChanged( false);
			}

		}else{
			if(existListener!=null){
				existListener .onExistChanged( true);
			}
		}
	}



	public interface DanMuExistListener {
		public void onExistChanged(boolean isExist);
	}
}
