/*
 * Lists consultations for the model id given to getInstance, with one-second-delayed
 * pull-to-refresh and load-more and a LoadingLayout for the loading, empty, error and no-network
 * states. initView wires the views and starts the first load. Each fetch then runs through
 * commite, whose callback decides by adapter and type whether to create, replace or extend the
 * rows. The rows live in list, which the adapter and the click handler share. data holds only the
 * latest reply's page.
 */
package com.obtavel.onhealth.minefragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.mineadapter.ZXListAdapter;
import com.obtavel.onhealth.bean.wd.ZXList;
import com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class YES_TWZXFragment extends Fragment
{

	/**
	 * Taken from the arguments in initView and sent as MODEL_ID on every request.
	 */
	private String model_id;
	public RecyclerView rv;
	public RefreshLayout refresh_follow;
	private int currpager = 1;
	private ZXListAdapter adapter;
	/**
	 * Rows from the most recent successful reply only, not the accumulated list.
	 */
	private List<ZXList.DataBean> data;
	/**
	 * Created once together with the adapter and then modified in place; replacing this reference
	 * would leave the adapter showing the old list.
	 */
	private List<ZXList.DataBean> list;
	private LoadingLayout loading;

	public static YES_TWZXFragment getInstance( String model_id )
	{
		Bundle bundle = new Bundle();
		bundle.putString( "Model_id" , model_id );
		YES_TWZXFragment fragment = new YES_TWZXFragment();
		fragment.setArguments( bundle );
		return fragment;
	}

	@Override
	public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState )
	{
		View v = inflater.inflate( R.layout.fragemnt_tiezi , container , false );
		initView( v );
		return v;
	}

	private void initView( View v )
	{
		this.model_id = getArguments().getString( "Model_id" );
		rv = (RecyclerView) v.findViewById( R.id.rv );
		rv.setLayoutManager( new LinearLayoutManager( getActivity() ) );
		//下拉刷新
		refresh_follow = (RefreshLayout) v.findViewById( R.id.refresh_follow );
		refresh_follow.setOnRefreshListener( new OnRefreshListener()
		{
			@Override
			public void onRefresh( final RefreshLayout refresh )
			{
				new Handler().postDelayed( new Runnable()
				{
					@Override
					public void run()
					{
						// Skips the fetch when the fragment left its activity during the
						// one-second delay, because commite and its callback need a context.
						if ( getActivity() == null ) return;
						commite( 1 );
						refresh_follow.finishRefresh();
					}
				} , 1000 );
			}

		} );

		refresh_follow.setOnLoadmoreListener( new OnLoadmoreListener()
		{
			@Override
			public void onLoadmore( final RefreshLayout refresh )
			{
				new Handler().postDelayed( new Runnable()
				{
					@Override
					public void run()
					{
						if ( getActivity() == null ) return;
						commite( 2 );
						refresh_follow.finishLoadmore();
					}
				} , 1000 );
			}
		} );

		refresh_follow.setRefreshHeader( new ClassicsHeader( getContext() ) );
		refresh_follow.setRefreshFooter( new ClassicsFooter( getContext() ) );

		// 加载
		loading = (LoadingLayout) v.findViewById( R.id.loading );
		// The error and no-network texts are blank, so those states show only their images and the
		// reload button.
		loading.setEmptyText( "暂无数据" )
				.setEmptyImage( R.mipmap.no_data )
				.setErrorText( "" )
				.setNoNetworkText( "" )
				.setNoNetworkImage( R.mipmap.no_net )
				.setErrorImage( R.mipmap.define_error )
				.setErrorTextSize( 16 )
				.setReloadButtonText( "点我重新加载哦" );

		// Reload always starts over from page 1 with type 0 and shows the spinner while the
		// request runs.
		loading.setOnReloadListener( new LoadingLayout.OnReloadListener()
		{
			@Override
			public void onReload( View v )
			{
				loading.setStatus( LoadingLayout.Loading );
				commite( 0 );
			}
		} );
		loading.setStatus( LoadingLayout.Loading );
		commite( 0 );
	}

	// type: 0 = first load, 1 = refresh, 2 = load more
	private void commite(final int type )
	{
		// Case 0 and case 1 both reset to page 1; only type 2 with an existing adapter advances.
		// For example, a load-more from page 2 asks for page 3.
		switch ( adapter == null ? 0 : type )
		{
			case 0:
				currpager = 1;
				break;
			case 1:
				currpager = 1;
				break;
			default:
				currpager += 1;
				break;
		}
		Map<String , String> params = new HashMap<String , String>();
		// The stored user id, or an empty string if none is saved, is what the request sends as
		// DOCTOR_ID.
		final String user_id = (String) SPUtils.get( getActivity() , "USER_ID" , "" );
		final String doctorId = (String) SPUtils.get( getActivity() , "DOCTOR_ID" , "" );
		params.put( "MODEL_ID" , model_id );
		params.put( "DOCTOR_ID" , user_id );
		params.put( "is_huifu" , "1" );
		params.put( "pageIndex" , "" + currpager );
		OkHttpUtils.post().url( "https://www.clinic-app.example/FHADMINM/api/consultaion/list" )
				.params( params )
				.build()
				.execute( new StringCallback()
				{
					@Override
					public void onError( Call call , Exception e , int id )
					{
						if ( getActivity() == null ) return;
						// Gives back the page that a load-more claimed, so the next load-more asks
						// for the same page again.
						if ( type != 0 && type != 1 )
						{
							currpager -= 1;
						}
						// Shows Error with a toast when the device has a connection, and
						// No_Network otherwise.
						if ( Util.isNetworkAvalible( getActivity() ) )
						{
							Toast.makeText( getActivity() , "获取数据错误" , Toast.LENGTH_SHORT ).show();
							loading.setStatus( LoadingLayout.Error );
						}
						else
						{
							loading.setStatus( LoadingLayout.No_Network );
						}
					}

					@Override
					public void onResponse( String response , int id )
					{
						if ( getActivity() == null ) return;
						if ( response != null )
						{
							Log.e( "获取图文咨询列表_yes" , response );
							// The whole body is parsed into ZXList, and the status code is
							// compared as the string "200".
							ZXList zxList = JsonUtil.parseJsonToBean( response , ZXList.class );
							if ( zxList.getCode().equals( "200" ) )
							{
								switch ( adapter == null ? 0 : type )
								{
									case 0:
										data = zxList.getData();
										list = new ArrayList<>();
										adapter = new ZXListAdapter( getContext() , list , "1" , "2" );
										rv.setAdapter( adapter );
										adapter.setOnClickListener( new ZXListAdapter.OnItemClickListener()
										{
											@Override
											public void ItemClickListener( View view , int position )
											{
												Intent intent = new Intent( getContext() , ConsultationDetailsActivity.class );
												// The position indexes list, the adapter's own
												// backing list, so it maps to the row the user
												// tapped.
												intent.putExtra( "CONSULTATION_ID" , list.get( position ).getCONSULTATION_ID() );
												intent.putExtra( "type" , "0" );
												startActivity( intent );
											}
										} );
										// An empty or null first page shows the Empty state; the
										// adapter is still attached, so later refreshes go to case
										// 1.
										if ( data != null && data.size() > 0 )
										{
											list.addAll( data );
											adapter.notifyDataSetChanged();
											loading.setStatus( LoadingLayout.Success );
										}
										else
										{
											loading.setStatus( LoadingLayout.Empty );
										}
										break;
									// Refresh swaps the rows in place and leaves the loading
									// status as it was.
									case 1:
										if ( data != null )
											data.clear();
										list.clear();
										data = zxList.getData();
										if ( data != null && data.size() > 0 )
										{
											list.addAll( data );
										}
										adapter.notifyDataSetChanged();
										break;
									case 2:
										data = zxList.getData();
										if ( data != null )
											list.addAll( data );
										adapter.notifyDataSetChanged();
										break;
								}
							}
							else
							{
								// The page is given back here too, so a rejected load-more can be
								// retried on the same page.
								if ( type != 0 && type != 1 )
								{
									currpager -= 1;
								}
								loading.setStatus( LoadingLayout.Error );
								Toast.makeText( getActivity() , zxList.getMessage() , Toast.LENGTH_SHORT ).show();
							}
						}
					}
				} );
	}
}
