/*
 * A three-column cascading region picker, where each column lists the children of the item clicked
 * in the column before it. Clicking an item clears the columns below it and asks GetCityUtil for
 * the children of that item by its id. GetCityUtil answers through getCityList, whose level
 * argument (1, 2 or 3) decides which column is refilled. The first two clicks record the province
 * and city names. A third-column click hands those names, the clicked name and its id to the
 * registered listener.
 */
package com.obtavel.onhealth.shengshiqu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.ProviceBean;
import com.obtavel.onhealth.utils.GetCityUtil;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenuView extends LinearLayout implements GetCityUtil.SearchCityComplete {
    private static final String TAG = CascadingMenuView.class.getSimpleName();

    private Context context;
    private GetCityUtil cityUtil;

    private ListView firstMenuListView;
    private ListView secondMenuListView;
    private ListView thirdMenuListView;

    private MenuItemAdapter firstMenuListViewAdapter;
    private MenuItemAdapter secondMenuListViewAdapter;
    private MenuItemAdapter thirdMenuListViewAdapter;

    //三级菜单内数据
    private ArrayList<ProviceBean.DataBean> thirdItem = new ArrayList<>();

    //二级菜单内数据
    private ArrayList<ProviceBean.DataBean> secondItem = new ArrayList<>();

    //一级菜单内数据
    private ArrayList<ProviceBean.DataBean> menuItem = new ArrayList<>();


    //默认选择项
    private int firstPosition = 0;
    /**
     * These positions are read only at construction, by the adapters in init and by
     * setDefaultSelect; nothing in this class assigns them afterwards.
     */
    private int secondPosition = 0;
    private int thirdPosition = 0;

    /**
     * 选择监听器
     */
    private CascadingMenuViewOnSelectListener mOnSelectListener;

    /**
     * Set by the first- and second-column clicks and passed unchanged to the listener when a
     * third-column item is clicked.
     */
    private String province;
    private String city;


    /**
     * Here GetCityUtil is created and this view registered as its callback before init builds the
     * lists.
     */
    public CascadingMenuView(Context context) {
        super(context);

        this.context = context;
        cityUtil = new GetCityUtil(context);//获取城市
        cityUtil.setSearchCityCompleteListener(this);

        init(context);
    }

    /**
     * This constructor runs init before creating cityUtil, which works because cityUtil is read
     * only inside the click handlers, and those run after construction.
     */
    public CascadingMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        init(context);

        cityUtil = new GetCityUtil(context);//获取城市
        cityUtil.setSearchCityCompleteListener(this);
    }

    public void init(Context context) {

        //获取system service
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //装载布局
        View view = layoutInflater.inflate(R.layout.view_region, this, true);
        //测量布局
        view.measure(0, 0);
        //获取控件
        firstMenuListView = (ListView) findViewById(R.id.listView);
        secondMenuListView = (ListView) findViewById(R.id.listView2);
        thirdMenuListView = (ListView) findViewById(R.id.listView3);

        //设置适配器
        firstMenuListViewAdapter = new MenuItemAdapter(context, menuItem);
        firstMenuListView.setAdapter(firstMenuListViewAdapter);
        firstMenuListViewAdapter.setSelectedPositionNoNotify(firstPosition, menuItem);
        firstMenuListViewAdapter.setTextSize(17.0f);

        firstMenuListViewAdapter.setOnItemClickListener(new MenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The second column is emptied first, then the clicked item's name is kept as the
                // province and its id is used to request its children.
                secondItem.clear();
                province = menuItem.get(position).getCity_name_zh();
                cityUtil.getCityData(menuItem.get(position).getId());
                thirdItem.clear();


                //刷新第三级列表
                thirdMenuListViewAdapter.notifyDataSetChanged();
                thirdMenuListViewAdapter.setSelectedPositionNoNotify(0, thirdItem);
            }
        });
        secondMenuListViewAdapter = new MenuItemAdapter(context, secondItem);
        secondMenuListViewAdapter.setTextSize(15.0f);
        secondMenuListViewAdapter.setSelectedPositionNoNotify(secondPosition, secondItem);
        secondMenuListView.setAdapter(secondMenuListViewAdapter);
        secondMenuListViewAdapter.setOnItemClickListener(new MenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //点击后清空第三项的集合，请求第三级数据
                thirdItem.clear();
                // The clicked item's name is kept as the city, and its id requests the third-level
                // data for that city.
                city = secondItem.get(position).getCity_name_zh();
                cityUtil.getStreetData(secondItem.get(position).getId());
            }
        });
        thirdMenuListViewAdapter = new MenuItemAdapter(context, thirdItem);
        thirdMenuListViewAdapter.setTextSize(13.0f);
        thirdMenuListViewAdapter.setSelectedPositionNoNotify(thirdPosition, thirdItem);
        thirdMenuListView.setAdapter(thirdMenuListViewAdapter);
        thirdMenuListViewAdapter.setOnItemClickListener(new MenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Without a registered listener a third-column click does nothing; otherwise the
                // remembered province and city go out with the clicked item's name and id.
                if (mOnSelectListener != null) {
                    mOnSelectListener.getValue(province, city, thirdItem.get(position).getCity_name_zh(),thirdItem.get(position).getId());
                }
            }
        });
        setDefaultSelect();
    }

    /**
     * Scrolls each list to its stored default position, which is 0 unless the fields are changed.
     */
    public void setDefaultSelect() {
        firstMenuListView.setSelection(firstPosition);
        secondMenuListView.setSelection(secondPosition);
        thirdMenuListView.setSelection(thirdPosition);
    }


    public void setCascadingMenuViewOnSelectListener(CascadingMenuViewOnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }



    @Override
    public void getCityList(List<ProviceBean.DataBean> list, int level) {
        // The level chooses the column to refill, and any other level is ignored. The cast needs
        // the supplied list to be an ArrayList, or it throws ClassCastException.
        if (level == 2) {
            //给二级标签页赋值
            secondItem = (ArrayList<ProviceBean.DataBean>) list;
            secondMenuListViewAdapter.notifyDataSetChanged();
            secondMenuListViewAdapter.setSelectedPositionNoNotify(0, secondItem);


        } else if (level == 3){
            //给三级标签页赋值
            thirdItem = (ArrayList<ProviceBean.DataBean>) list;
            thirdMenuListViewAdapter.notifyDataSetChanged();
            thirdMenuListViewAdapter.setSelectedPositionNoNotify(0, thirdItem);



        } else if (level == 1) {
            //给一级标签页赋值
            menuItem = (ArrayList<ProviceBean.DataBean>) list;
            firstMenuListViewAdapter.notifyDataSetChanged();
            firstMenuListViewAdapter.setSelectedPositionNoNotify(0, menuItem);

        }
    }
}
