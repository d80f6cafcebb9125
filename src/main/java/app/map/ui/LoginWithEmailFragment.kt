/*
 * Runs the email login screen: after checking that both fields hold text, it signs the user in or
 * creates an account through the injected AuthViewModel, and it sends password reset emails from a
 * dialog. Clicks go through one onClick handler, which picks an action by view id. The flag from
 * setArguments decides the path: it either links the credentials to the anonymous account or tries
 * account creation first. Both paths fall back to sign-in on a collision exception. The progress
 * dialog opened on submit is dismissed by whichever callback ends the flow, and success closes the
 * host LoginActivity screen through onBackPressed.
 */
package app.map.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.attrs.ViewIds
import helpers.DialogHelper
import utils.ProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.dratara.maps.navigation.routeplanner.R
import com.dratara.maps.navigation.routeplanner.view.activities.LoginActivity
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import viewmodel.AuthViewModel

class LoginWithEmailFragment : Fragment(), View.OnClickListener {
    /**
     * Held from onAttach so the Firebase callbacks, toasts and dialog helpers can reach the host;
     * the forgot password code unwraps it with !!, so those clicks need an attached fragment.
     */
    private var context: Context? = null
    private val viewModel: AuthViewModel by viewModel()

    /**
     * Stays false unless the arguments carry a true value under the "isIntentForSignup" key.
     */
    private var isIntentForSignup: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_with_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.tag("Login_WE_activity").info("User enter on login with email screen")

        // Both fields scroll the form so the field that gains focus comes into view, for example
        // above the soft keyboard.
        view.findViewById<EditText>(ViewIds.etEmail).setOnFocusChangeListener { v, hasFocus ->
            view.findViewById<ScrollView>(ViewIds.scrollView).smoothScrollTo(v.left, v.top)
        }
        view.findViewById<EditText>(ViewIds.etPassword).setOnFocusChangeListener { v, hasFocus ->
            view.findViewById<ScrollView>(ViewIds.scrollView).smoothScrollTo(v.left, v.top)
        }

        view.findViewById<Button>(ViewIds.btnLoginWithEmail).setOnClickListener(this)
        view.findViewById<Button>(ViewIds.btnForgotPassword).setOnClickListener(this)
        view.findViewById<ImageButton>(ViewIds.btnBack).setOnClickListener(this)
    }

    /**
     * Reading the flag here, instead of in onCreate, sets it as soon as arguments are attached; a
     * Bundle without the key gives false.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        if (args != null) {
            isIntentForSignup = args.getBoolean("isIntentForSignup")
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id

        // Dispatches on the clicked view's id; a null view or an unknown id does nothing.
        if (id != null && id == R.id.btnBack) {
            val mgr = activity?.supportFragmentManager

            if (mgr != null) {
                // Pops this screen off the back stack, then has the host activity show its login
                // form again; the cast needs the host to be a LoginActivity.
                mgr.popBackStack()

                (activity as LoginActivity).showLoginForm()
            }

        } else if (id != null && id == R.id.btnLoginWithEmail) {
            if (validateInputs()) {
                // Opened here with an empty message and dismissed by the success, failure or third
                // callback of the auth call chosen below.
                ProgressDialog.getInstance(context)?.show("")

                if(isIntentForSignup) {
                    // The signup path links the email and password to the anonymous account. A collision
                    // failure there also falls back to sign-in.
                    registerWithEmail()
                } else {
                    // Not the signup path: this still tries to create the account first, and an
                    // exception of type FirebaseAuthUserCollisionException from that attempt falls back to signInWithEmail.
                    signUpWithEmail()
                }
            }

        } else if (id != null && id == R.id.btnForgotPassword) {
            Logger.tag("Login_WE_activity").info("User enter click on forgot password")

            val dialogView = layoutInflater.inflate(R.layout.dialog_forgot_password, null)

            dialogView.findViewById<Button>(ViewIds.btnSend).setOnClickListener { v ->
                val editTextEmail = dialogView.findViewById<EditText>(ViewIds.etRenameRoute)
                if (editTextEmail.text.isEmpty()) {
                    editTextEmail.requestFocus()
                    editTextEmail.error = getString(R.string.enter_email)
                } else {
                    FirebaseAuth.getInstance().sendPasswordResetEmail(editTextEmail.text.toString())
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                context?.let {
                                    val toast = Toast.makeText(context, "Email has been sent", Toast.LENGTH_SHORT)
                                    toast.show()
                                }

                                // Closes the forgot password dialog only on success, so on failure
                                // the user can fix the address and send again.
                                DialogHelper.getInstance(context!!)?.dismiss()
                            } else {
                                context?.let {
                                    // Prefixing "" turns a null message into the text "null"
                                    // instead of failing.
                                    val toast = Toast.makeText(context, "" + task.exception?.message, Toast.LENGTH_SHORT)
                                    toast.show()
                                }
                            }
                        }
                }
            }

            dialogView.findViewById<Button>(ViewIds.btnCancel).setOnClickListener { v ->
                DialogHelper.getInstance(context!!)?.dismiss()
            }

            // The dialog view gets its send and cancel listeners before it is handed to the helper
            // and shown.
            DialogHelper.getInstance(context!!)?.setContentView(dialogView, true)?.show()
        }
    }

    private fun getAttachedContext(): Context? = context

    private fun getAuthRepository(): AuthViewModel = viewModel

    /**
     * Checks the email before the password, so when both are blank only the email field gets an
     * error and focus.
     */
    private fun validateInputs(): Boolean {
        // The auth calls use the trimmed text, so whitespace-only input counts as empty here.
        if (requireView().findViewById<EditText>(ViewIds.etEmail).text.isBlank()) {
            requireView().findViewById<EditText>(ViewIds.etEmail).error = getString(R.string.enter_email)
            requireView().findViewById<EditText>(ViewIds.etEmail).requestFocus()
            return false
        }

        if (requireView().findViewById<EditText>(ViewIds.etPassword).text.isBlank()) {
            requireView().findViewById<EditText>(ViewIds.etPassword).error = getString(R.string.enter_password)
            requireView().findViewById<EditText>(ViewIds.etPassword).requestFocus()
            return false
        }

        return true
    }

    private fun showError(message: String?) {
        // The Retry action always calls signInWithEmail with whatever the fields hold then, even
        // after a failed sign-up path.
        Snackbar.make(requireView().findViewById<RelativeLayout>(ViewIds.rootLayout), "" + message, Snackbar.LENGTH_LONG)
            .setAction("Retry") {
                signInWithEmail()
            }
            .show()
    }

    /**
     * The user argument is not read; the result rests only on isSignIn.
     */
    private fun onAuthSuccess(isSignIn:Boolean, user: FirebaseUser?) {
        ProgressDialog.getInstance(context)?.dismiss()

        onAuthCompleted(isSignIn)
    }

    private fun onAuthCompleted(isSignIn:Boolean) {
        // Captured once so the toast and the final cast use the same reference; the cast needs a
        // LoginActivity host.
        val context = context

        if (isSignIn) {
            context?.let {
                val toast = Toast.makeText(context, "Signin succeessfully", Toast.LENGTH_SHORT)
                toast.show()
            }
        } else {
            context?.let {
                val toast = Toast.makeText(context, "Signup succeessfully", Toast.LENGTH_SHORT)
                toast.show()
            }
        }

        (context as LoginActivity).onBackPressed()
    }

    private fun signInWithEmail() {
        // With no activity attached nothing is sent, and the progress dialog opened by onClick
        // stays up.
        activity?.let {
            getAuthRepository().signInWithEmail(
                it,
                requireView().findViewById<EditText>(ViewIds.etEmail).text.trim().toString(),
                requireView().findViewById<EditText>(ViewIds.etPassword).text.trim().toString(),
                { task ->
                    if (task.isSuccessful) {
                        onAuthSuccess(true, task.result?.user)
                    } else {
                        // A finished but failed task gets the same handling as the failure
                        // callback: dismiss, then a Snackbar with Retry.
                        ProgressDialog.getInstance(getAttachedContext())?.dismiss()
                        showError(task.exception?.message)
                    }
                },
                { exception ->
                    ProgressDialog.getInstance(getAttachedContext())?.dismiss()
                    showError(exception.message)
                },
                {
                    // The third callback only dismisses the progress dialog and shows no message.
                    ProgressDialog.getInstance(getAttachedContext())?.dismiss()

                }
            )
        }
    }

    /**
     * Despite running for the sign-in path, this creates an account first; a created account
     * reports as sign-up through onAuthSuccess(false).
     */
    private fun signUpWithEmail() {
        activity?.let {
            getAuthRepository().signUpWithEmail(
                it,
                requireView().findViewById<EditText>(ViewIds.etEmail).text.trim().toString(),
                requireView().findViewById<EditText>(ViewIds.etPassword).text.trim().toString(),
                { task ->
                    if (task.isSuccessful) {
                        onAuthSuccess(false, task.result?.user)
                    }
                },
                { exception ->
                    if(exception is FirebaseAuthUserCollisionException) {
                        // The progress dialog stays open here, so signInWithEmail's callbacks are
                        // left to dismiss it.
                        signInWithEmail()
                    } else {
                        ProgressDialog.getInstance(getAttachedContext())?.dismiss()
                        // Other sign-up failures show a short toast; unlike showError, they give
                        // no Retry.
                        Toast.makeText(getAttachedContext(), exception.message, Toast.LENGTH_SHORT).show()
                    }
                },
                {
                    ProgressDialog.getInstance(getAttachedContext())?.dismiss()
                }
            )
        }
    }

    /**
     * Reads the trimmed fields without the activity check the other two auth calls make.
     */
    private fun registerWithEmail() {
        val email = requireView().findViewById<EditText>(ViewIds.etEmail).text.trim().toString()
        val password = requireView().findViewById<EditText>(ViewIds.etPassword).text.trim().toString()

        getAuthRepository().linkAnonymousAccount(
            email, password,
            { task ->
                if (task.isSuccessful) {
                    // Dismissed here, and onAuthSuccess dismisses the progress dialog again before
                    // finishing.
                    ProgressDialog.getInstance(getAttachedContext())?.dismiss()
                    val user = task.result?.user
                    onAuthSuccess(false, user)
                }
            },
            { exception ->
                if(exception is FirebaseAuthUserCollisionException) {
                    // An email already owned by another account falls back to a normal sign-in
                    // with the same fields, leaving the progress dialog to that call.
                    signInWithEmail()
                } else {
                    ProgressDialog.getInstance(getAttachedContext())?.dismiss()
                    context?.let {
                        val toast = Toast.makeText(context, "" + exception.message, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
        )
    }
}
