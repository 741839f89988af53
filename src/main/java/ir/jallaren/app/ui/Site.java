/*
 * Shows a remote page inside a WebView and routes clicked links. Dial, SMS and mail schemes go to
 * system intents, and certain social-network hosts plus one more https prefix open in an external
 * app. Any other URL loads in place. onCreate configures the WebView, installs the client through
 * startWebView, loads the start page, then installs the client again. The client hides the Loading
 * progress bar whenever a page finishes, and Back walks the WebView history before leaving.
 */
package ir.jallaren.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import ir.jallaren.app.R;

public class Site extends Activity   {
	/**
	 * Lets the anonymous WebViewClient use this activity as the Toast context.
	 */
	final Activity activity = this;
	private WebView webView;
	private ValueCallback<Uri> mUploadMessage;
	public Uri imageUri;
	private final static int FILECHOOSER_RESULTCODE = 2888;
	private ProgressBar Load;
	private Uri mCapturedImageURI = null;
	

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.site);
		
		 webView=findViewById(R.id.webView1);
		 Load=findViewById(R.id.Loading);
		  //enable javascript
	      webView.getSettings().setJavaScriptEnabled(true);
	      // Zooms the page out to fit the screen width when it first loads.
	      webView.getSettings().setLoadWithOverviewMode(true);
	      webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	      webView.setScrollbarFadingEnabled(false);
			webView.getSettings().setBuiltInZoomControls(true);
	      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	      // Blocks file-scheme access from pages in this view.
	      webView.getSettings().setAllowFileAccess(false);
	      webView.getSettings().setSupportZoom(false);
	      // The client is installed before loadUrl, so the first page's finish event already
	      // reaches onPageFinished and hides the progress bar.
	      startWebView();

	      
	      webView.loadUrl("http://app-host.example/ads/");
	      Toast.makeText(activity,"http://app-host.example/ads/",Toast.LENGTH_SHORT).show(); 
	      
	      startWebView();

	
		
		
		
	}

/**
 * Installs the WebViewClient that decides, for each clicked URL, whether another app handles it or
 * this view loads it.
 */
private void startWebView() {
	Toast.makeText(activity,"124",Toast.LENGTH_SHORT).show(); 

		  webView.setWebViewClient(new WebViewClient()
	      {
	    	  
	    	  
			// Returns false only for a null URL or when starting an activity throws, so the
			// WebView loads the URL itself. Every other path returns true and the WebView skips
			// its own load.
			public boolean shouldOverrideUrlLoading(final WebView view, String url) 
	    	  
	    	  {
	        	  boolean ok;
	      	   Toast.makeText(activity,url+"123",Toast.LENGTH_SHORT).show(); 

	        	  if (url == null) {
		    			  Toast.makeText(activity,"nis",Toast.LENGTH_SHORT).show(); 

	                        return false;
	                }
	        	  ok=true;
	              try {
	            	  
	                  
	            
	                        // For example, tel:123 opens the dialer prefilled with 123 and returns
	                        // true.
	                        if (url.startsWith("tel:")) {
	                            
	                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
	                            return ok;
	                        } else if (url.startsWith("sms:")) {
	                            
	                            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
	                            return ok;
	                        } else if (url.startsWith("mailto:")) {
	                      	   
                                // Wraps the mail intent in a chooser so the user picks the mail
                                // app; the Persian text is the chooser title.
                                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)),"انتخاب نرم افزار"));
	                            return ok;
	                        }  
	                      	 else if (url.startsWith("https://www.facebook.com")||url.startsWith("https://twitter.com")||url.startsWith("https://plus.google.com")||url.startsWith("https://www.linkedin.com")) {
                                // The prefixes must match exactly, so an http link or another
                                // subdomain of these hosts falls through to the in-view load
                                // below.
                                OpenUrl(url);
	                              Toast.makeText(activity,"to",Toast.LENGTH_SHORT).show(); 
                                return ok;
                          	   
                            }
	                      	 else if (url.startsWith("https://te")) {
                                OpenUrl(url);
	                              Toast.makeText(activity,"te",Toast.LENGTH_SHORT).show(); 
                                return ok;
                          	   
                            }
	                  
	              } catch (Exception e) {
                     // Reached when startActivity throws, such as ActivityNotFoundException when
                     // no app handles the intent; false lets the WebView try the URL itself.
                     ok=false;
                     return ok;
	              }

	              // Any other URL is loaded in this WebView
	              webView.loadUrl(url);
	                // Unmatched URLs were already passed to loadUrl, so true stops the WebView
	                // from loading them a second time.
	                return ok;
	          }
	          
	    	  
	    	  
	          // Runs after every page load, including in-view navigations. Nothing in this class
	          // shows the bar again, so only the first load displays it.
	          @Override
	          public void onPageFinished(WebView view, String url) {
	        	  try{
	        		  Load.setVisibility(View.INVISIBLE); 
	        	  }
	        	  catch(Exception e) {
	        		  Load.setVisibility(View.INVISIBLE); 
	        		  e.printStackTrace();
	        	  }
	             
	          }
	      }); 
	  		
	
}
	
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		
	    }

	@Override
    public void onBackPressed() {
        // Steps back through pages visited in the WebView; the activity closes only once there is
        // no history.
        if (webView.canGoBack()) {
        	webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

	/**
	 * Hands the URL to whatever app handles ACTION_VIEW for it. startActivity throws if none
	 * exists, and the caller's try block catches that.
	 */
	public void OpenUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW); 
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}
	}
