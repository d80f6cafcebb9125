/*
 * Runs the login screen, which is either a splash that continues into MainActivity on its own or a
 * form offering Google, email or skip sign-in. onCreate picks the mode from whether AuthViewModel
 * already has a Firebase user and whether a signup flag was passed in. Google sign-in starts an
 * intent through GoogleApiClient, comes back in onActivityResult and is finished by
 * firebaseAuthWithGoogle. Email opens a fragment on the back stack, and skip signs in anonymously.
 * The splash waits on a coroutine job that onPause cancels and onResume restarts.
 */
package com.dratara.maps.navigation.routeplanner.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import com.github.silvestrpredko.dotprogressbar.DotProgressBar
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.dratara.maps.navigation.routeplanner.R
import app.map.ui.LoginWithEmailFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ProgressDialog
import utils.isInternetAvailable
import viewmodel.AuthViewModel

class LoginActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Request code for the Google sign-in intent; onActivityResult ignores results with any other
     * code.
     */
    private val rcSignIn: Int = 1
    private val viewModel by viewModel<AuthViewModel>()
    /**
     * Set only in the form branch of updateLoginUi; the Google button gets its click listener only
     * in that same branch.
     */
    private lateinit var mGoogleSignInClient: GoogleApiClient
    var skipLogin: Boolean = false
    /**
     * The pending splash delay, kept so onPause can cancel it and onResume can tell whether to
     * start it again.
     */
    private var waitJob: Job? = null
    var waitDurationMillis: Long = 8000L
    var isPaused: Boolean = false

    /**
     * NEW_TASK together with CLEAR_TASK empties the task, so pressing back from MainActivity
     * cannot return to this screen.
     */
    private fun startMainActivity() {

        val intent=Intent(this,MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent);finish()
    }

    /**
     * With the email fragment on the stack, the pop runs synchronously, and then the current user
     * decides between MainActivity and the form. The system UI flags are reset to drop the light
     * status bar set when the fragment opened. With an empty stack and no user, the whole app
     * closes through finishAffinity. The splash timer also lands here, and with a user present it
     * goes on to MainActivity.
     */
    private fun handleBackPress() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            if(viewModel.getFirebaseUser()!=null)
                startMainActivity()
            else
                showLoginForm()
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            if(viewModel.getFirebaseUser()==null)
                finishAffinity()
            else
                startMainActivity()
        }
    }

    /**
     * Both callbacks close the progress dialog first. A success callback whose task is
     * unsuccessful does nothing more.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        ProgressDialog.getInstance(this)?.show(null)
        viewModel.signInWithGoogle(acct,
        {
            ProgressDialog.getInstance(this)?.dismiss()

            if (it.isSuccessful) {
                startMainActivity()
            }

        },
            {
                ProgressDialog.getInstance(this)?.dismiss()

                // On an account collision, it tries again with a plain Google credential built
                // from the same ID token. Any other error sends the user back to the form.
                if (it is FirebaseAuthUserCollisionException) {
                    val authCredential = GoogleAuthProvider.getCredential(acct.idToken, null)
                    viewModel.signInWithAuthCredential(authCredential, {
                        if (it.isSuccessful) {
                            startMainActivity()
                        }

                    }, {
                        Toast.makeText(this, "" + it.message, Toast.LENGTH_SHORT).show()
                    })
                } else {
                    showLoginForm()
                }


            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transparent status bar and full-screen layout flags are applied before
        // super.onCreate and the layout inflation.
        window.statusBarColor =
            ContextCompat.getColor(this@LoginActivity, android.R.color.transparent)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        super.onCreate(savedInstanceState)
        Logger.tag("Login_activity_onCreate").log("User enter in Login screen")


        setContentView(R.layout.activity_login)

        // The signup extra forces the form even when a user is already signed in, so the email
        // fragment can be opened in signup mode.
        if (viewModel.getFirebaseUser() == null || intent.getBooleanExtra(
                "isIntentForSignup",
                false
            )
        ) {
            updateLoginUi(false)
        } else {
            updateLoginUi(true)
        }


    }

    /**
     * In autoLogin mode, it hides the three buttons, shows the loading indicator and starts the
     * timed wait. Otherwise it builds the Google client and wires the buttons.
     */
    private fun updateLoginUi(autoLogin: Boolean) {
        if (autoLogin) {
            findViewById<Button>(R.id.btnLoginWithGoogle).isVisible = false
            findViewById<Button>(R.id.btnLoginWithEmail).isVisible = false
            findViewById<Button>(R.id.btnSkipLogin).isVisible = false
            findViewById<DotProgressBar>(R.id.progress).isVisible = true
            findViewById<TextView>(R.id.tvLoadingMessage).isVisible = true
            waitForAWhile()
        } else {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail().build()
            // enableAutoManage ties the client's connection to this activity's lifecycle. The
            // connection-failure listener is left empty, so a failed connection shows up only as
            // isConnected staying false.
            mGoogleSignInClient = GoogleApiClient.Builder(this).enableAutoManage(this) {
                // connection failures are ignored
            }.addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()

            //configure onclick
            findViewById<Button>(R.id.btnLoginWithGoogle).setOnClickListener(this)
            findViewById<Button>(R.id.btnLoginWithEmail).setOnClickListener(this)
            findViewById<Button>(R.id.btnSkipLogin).setOnClickListener(this)
        }

    }

    /**
     * Replaces the splash branding (logo, name, description) with the login title, message and
     * prompt. It is called after the email fragment is popped without a user, or after a failed
     * Google sign-in.
     */
    fun showLoginForm() {
        findViewById<TextView>(R.id.tvLoginTitle).isVisible = true
        findViewById<TextView>(R.id.tvLoginMessage).isVisible = true
        findViewById<TextView>(R.id.tvLoginPrompt).isVisible = true
        findViewById<ImageView>(R.id.imgLogo).isVisible = false
        findViewById<TextView>(R.id.tvAppName).isVisible = false
        findViewById<TextView>(R.id.tvAppShortDescription).isVisible = false


    }

    /**
     * If a user already exists, it goes straight to MainActivity. Without internet it shows only a
     * toast. Otherwise it runs an anonymous sign-in with three callbacks: completion, error, and a
     * third that only closes the dialog.
     */
    private fun signInIfConnected() {
        if (viewModel.getFirebaseUser() == null) {
            if (isInternetAvailable(this)) {
                ProgressDialog.getInstance(this)?.show(null)
                viewModel.signInAnonymously(this,
                    {
                        ProgressDialog.getInstance(this)?.dismiss()
                        if (it.isSuccessful) {
                            startMainActivity()
                        } else {
                            Toast.makeText(
                                this,
                                "" + it.exception?.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }, {
                        ProgressDialog.getInstance(this)?.dismiss()
                        Toast.makeText(this, it.message.toString(), Toast.LENGTH_SHORT).show()
                    },
                    {
                        ProgressDialog.getInstance(this)?.dismiss()
                    }
                )
            } else {
                Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show()
            }
        } else {
            startMainActivity()
        }
    }

    /**
     * Cancelled, in-progress and failed status codes each show a toast. Any other code is dropped
     * silently. In every ApiException case the method returns before any Firebase call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == rcSignIn) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

            val account = try {
                task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.

                when (e.statusCode) {
                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                        Toast.makeText(this, "Siginin Canceled", Toast.LENGTH_SHORT).show()
                    }
                    GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> {
                        Toast.makeText(this, "Signing in process", Toast.LENGTH_SHORT).show()
                    }
                    GoogleSignInStatusCodes.SIGN_IN_FAILED -> {
                        Toast.makeText(this, "Signin failed", Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }
            firebaseAuthWithGoogle(account!!)


        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnLoginWithGoogle -> {
                Logger.tag("Login_with_google").log("User click login with google button")
                // A click that comes before the client has connected only shows a toast and starts
                // nothing.
                val signInIntent: Intent = if (mGoogleSignInClient.isConnected) {
                    Auth.GoogleSignInApi.getSignInIntent(mGoogleSignInClient)
                } else {
                    Toast.makeText(this,"Please wait while Google is connecting",Toast.LENGTH_SHORT).show()
                    return
                }

                // Clears the remembered default Google account so the chooser is offered again
                // instead of silently reusing the last account.
                mGoogleSignInClient.clearDefaultAccountAndReconnect()
                startActivityForResult(signInIntent, rcSignIn)
            }
            R.id.btnLoginWithEmail -> {
                Logger.tag("Login_with_email").log("User click login with email button")
                // Fade-in for the fragment: it starts after 100 ms and lasts 1000 ms.
                val transition = Fade().apply {
                    setStartDelay(100L)
                    setDuration(1000L)
                }
                // Sets a light status bar for the fragment; handleBackPress later removes it
                // again.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // The fragment is added over rootLogin rather than replacing it, and it goes on
                // the back stack so that back pops it. The activity's signup flag is passed
                // through as an argument.
                supportFragmentManager.beginTransaction()
                    .add(R.id.rootLogin, LoginWithEmailFragment().apply {
                        this.enterTransition = transition
                        arguments = Bundle().apply {
                            putBoolean(
                                "isIntentForSignup",
                                intent.getBooleanExtra("isIntentForSignup", false)
                            )
                        }
                    })
                    .addToBackStack(null)
                    .commit()
            }
            R.id.btnSkipLogin -> {
                skipLogin = true
                signInIfConnected()
            }
        }
    }

    /**
     * Closes any progress dialog still showing so it does not outlive this activity.
     */
    override fun onDestroy() {
        ProgressDialog.getInstance(this)?.dismiss()
        super.onDestroy()
    }

    /**
     * The coroutine runs in lifecycleScope, so it ends when the activity is destroyed. After the
     * delay it takes the back-press path, which opens MainActivity when a user exists and
     * otherwise closes the app.
     */
    private fun waitForAWhile() {
        waitJob = lifecycleScope.launch {
            delay(waitDurationMillis)
            onBackPressed()
        }
    }

    /**
     * Cancelling here keeps the timer from navigating while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        waitJob?.cancel()
        isPaused = true
    }

    /**
     * Only a job that was cancelled gets restarted. A null job (form mode) and a job that finished
     * normally are left alone. A restart runs the full delay again: paused 5000 ms in, the splash
     * still waits another 8000 ms after resuming.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        waitJob?.run {
            if (this.isCancelled) {
                waitForAWhile()
            }
        }
    }


}
