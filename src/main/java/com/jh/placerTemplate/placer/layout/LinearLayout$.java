/*
 * A LinearLayout built from a Container: init copies the container's size, weight, margins,
 * padding, orientation and background onto the view, then initElements adds a child for each
 * element, nested Containers as RelativeLayout$ or LinearLayout$ and Widgets as views from
 * WidgetControler. A view whose children are all gone, or that has none, hides itself. The bottom
 * variant registers with EventControler when built, unregisters when detached, and repaints its
 * collected widget views black or white when a NewEventNofityBgChange arrives.
 */
package com.jh.placerTemplate.placer.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jh.eventControler.EventControler;
import com.jh.placerTemplate.analytical.layout.model.Container;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.placer.WidgetControler;
import com.jh.placerTemplate.util.PlacerUtils;
import com.jh.placertemplateinterface.event.NewEventNofityBgChange;

import java.util.ArrayList;

public class LinearLayout$ extends LinearLayout {
	//从后台配置的属性
	public Container container;
	protected Context context;

	/**
	 * When true, widget views are collected for background changes.
	 */
	private boolean isBottom = false;

	// 只能设置背景
	ArrayList<View> views;

	/**
	 * The framework constructors leave container null and never call init.
	 */
	public LinearLayout$(Context context) {
		super(context);
	}

	public LinearLayout$(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LinearLayout$(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public LinearLayout$(Context context, Container container) {
		super(context);
		this.context = context;
		this.container = container;
		init();
	}
	
	public LinearLayout$(Context context, Container container, boolean isBottom) {
		super(context);
		this.context = context;
		this.container = container;
		this.isBottom = isBottom;
		init();
		// Registration follows init, so the views list is already filled when events arrive.
		EventControler.getDefault().register(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	protected void init() {
		// Width is MATCH_PARENT only for exactly "MATCH_PARENT", otherwise WRAP_CONTENT; height is
		// WRAP_CONTENT only for exactly "WRAP_CONTENT", so an unknown height fills the parent.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				container.width.equals("MATCH_PARENT") ? LayoutParams.MATCH_PARENT
						: LayoutParams.WRAP_CONTENT,
				container.height.equals("WRAP_CONTENT") ? LayoutParams.WRAP_CONTENT
						: LayoutParams.MATCH_PARENT, container.weight);
		lp.setMargins(container.marginLeft, container.marginTop,
				container.marginRight, container.marginBottom);
		setPadding(container.paddingLeft, container.paddingTop,
				container.paddingRight, container.paddingBottom);
		this.setLayoutParams(lp);
		// Any other orientation value keeps LinearLayout's default horizontal layout.
		if (container.orientation.equals("horizontal")) {
			setOrientation(LinearLayout.HORIZONTAL);

		}
		if (container.orientation.equals("vertical")) {
			setOrientation(LinearLayout.VERTICAL);
		}

		// An empty color skips this step; any other value must be a string Color.parseColor
		// accepts, or it throws IllegalArgumentException.
		if (!container.backgroundColor.equals("")) {
			this.setBackgroundColor(Color.parseColor(container.backgroundColor));

		}
		// A found drawable resource replaces the color background set above.
		int backImpId = PlacerUtils.getResource(container.background);
		if (backImpId > 0) {
			setBackground(getResources().getDrawable(backImpId));
		}

		initElements();

	}

	/**
	 * 如：<li>菜单<li>
	 */
	protected void initElements() {
		for (Object object : container.elements) {

			if (object instanceof Container) {
				//RelativeLayout类型
				Container container = (Container)object;
				if (container.type!=null&&container.type.equals("RelativeLayout")){
					this.addView(new RelativeLayout$(context,container));
				}else
					this.addView(new LinearLayout$(context, (Container) object));
			}

			if (object instanceof Widget) {
				Widget widget = (Widget) object;
				View view = WidgetControler.getInstance(context).reDraw(widget);
				if (view == null)
					continue;

				// 从此容器中移除，在切换不同的导航是，对原来的容器的销毁
				ViewGroup parent = (ViewGroup) view
						.getTag();
				if (parent != null) {
					parent.removeView(view);
				}

				// Recording this container lets the next rebuild detach the view from it.
				view.setTag(this);
				if(isBottom) {
					if(views == null) {
						views = new ArrayList<View>();
					}
					views.add(view);
				}
				
				addView(view);

			}

		}
		
		//控件全部消失，容器也消失
		int count = getChildCount();
		if(count == 0) {
			this.setVisibility(View.GONE);
		}
		boolean visible = true;
		// If every child is GONE, visible stays true and this container hides itself as well.
		for(int i = 0; i < count; i++) {
			if(View.GONE == getChildAt(i).getVisibility()) {
				continue;
			} else {
				visible = false;
				break;
			}
		}
		if(visible) {
			this.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		EventControler.getDefault().unregister(this);
	}
	
	public String getPackageName(){
		return context.getPackageName();
	}
	
	//修改菜单背景
	public void onEventMainThread(NewEventNofityBgChange event) {
			// Only bottom instances collect views, so other instances ignore the event.
			if(views == null) return;
			for(int i=0; i<views.size(); i++) {
				if(event.isChange()) {
					views.get(i).setBackground(new ColorDrawable(0xff000000));
				} else {
					views.get(i).setBackground(new ColorDrawable(0xffffffff));
				}
			}
	}
}
