/*
 * Downloads one image URL in the background with Apache HttpClient and decodes it to a Bitmap,
 * showing a progress dialog on the given activity meanwhile. The URL comes from the constructor;
 * arguments passed to execute are ignored. onPreExecute creates the dialog on the UI thread,
 * doInBackground fetches and decodes, and onPostExecute closes the dialog through the shared
 * progressDialog field. On success the dialog stays open two more seconds; on failure a toast is
 * shown and the dialog closes at once.
 */
package com.zenrirel.camera.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

//异步子线程下载
class DownloadImage extends AsyncTask<String, Void, Object>{

	private Activity mActivity;
	private String mPath;
	private Bitmap bitmap;
	
	private String TAG = DownloadImage.class.getSimpleName();
	private ProgressDialog progressDialog;
	/**
	 * 构造函数  上下文 和 下载图片的地址
	 * @param activity
	 * @param path
	 */
	 public DownloadImage(Activity activity, String path) {
		super();
		this.mActivity = activity;
		this.mPath = path;
	}
	
	//onPreExecute用于异步处理前的操作
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		progressDialog = new ProgressDialog(mActivity);
		progressDialog.setMessage("Download ...");
		progressDialog.show();
		 
	 }

	@Override
	protected Object doInBackground(String... params) {
		 // Stays null for a non-200 status, a missing entity, an undecodable body or any
		 // exception; all of these reach the failure branch in onPostExecute.
		 Object object = null;
         try
         {
             HttpClient httpClient = new DefaultHttpClient();
             HttpGet request = new HttpGet(mPath);
             HttpResponse response = httpClient.execute(request);
             int responseCode = response.getStatusLine().getStatusCode();
             Log.d(TAG, "responseCode:" + responseCode);
             if (HttpStatus.SC_OK == responseCode) // 连接成功
             {
                 HttpEntity entity = response.getEntity();
                 if (null != entity)
                 {
                     // decodeStream returns null when the bytes are not a decodable image.
                     bitmap = BitmapFactory.decodeStream(entity.getContent());
                     object = bitmap;
                 }
             }

         }
         catch (Exception e)
         {
             e.printStackTrace();
         }
         return object;
       
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		super.onProgressUpdate(values);
	}
	 @Override
     protected void onPostExecute(Object result) {
         super.onPostExecute(result);
         if (result != null)
         {
             bitmap = (Bitmap) result;
             // Created in onPostExecute, which runs on the UI thread, so the delayed dismiss also
             // runs there.
             Handler handler = new Handler();
             handler.postDelayed(new Runnable() {
                 public void run() {
                      
                     progressDialog.dismiss();
                 }
             }, 2000);
         }
         else
         {
             Toast.makeText(mActivity, "下载失败,请检查原因", Toast.LENGTH_LONG).show();
             progressDialog.dismiss();
         }
          
     }
	 
}
