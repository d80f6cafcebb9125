/*
 * Forwards each authentication request from the UI to the shared DataRepositry and returns nothing
 * itself, so outcomes arrive only through the callbacks passed in. Every method that takes
 * arguments first runs Kotlin's non-null checks on them, so a null argument throws
 * NullPointerException before the repository is reached. Email sign-up, email sign-in and
 * anonymous sign-in take an Activity plus three callbacks (completion task, exception,
 * cancellation). The Google, credential and anonymous-linking flows take only a completion
 * callback and an exception callback.
 */
package viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel dedicated to authentication-related flows.
 */
public final class AuthViewModel extends ViewModel {

   /**
    * Set by the constructor but public and non-final, so other code may replace it; every method
    * reads the field at call time, so a replacement applies from the next call.
    */
   public DataRepositry repository;

   public AuthViewModel(DataRepositry dataRepositry) {
      // Rejects a null repository at construction, so the field starts out non-null.
      Intrinsics.checkNotNullParameter(dataRepositry, "dataRepositry");
      this.repository = dataRepositry;
   }

   public final void signUpWithEmail(
           Activity mActivity,
           String emailAddress,
           String password,
           Function1<? super Task<AuthResult>, Unit> onComplete,
           Function1<? super Exception, Unit> onFail,
           Function0<Unit> onCancel
   ) {
      // The second argument of each check only names the parameter in the exception message, and
      // it can differ from the Java name, for example "activity" for mActivity and "email" for
      // emailAddress.
      Intrinsics.checkNotNullParameter(mActivity, "activity");
      Intrinsics.checkNotNullParameter(emailAddress, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(onComplete, "onComplete");
      Intrinsics.checkNotNullParameter(onFail, "onFail");
      Intrinsics.checkNotNullParameter(onCancel, "onCancel");
      // All six arguments pass through unchanged; which callback fires, and when, is up to the
      // repository.
      repository.createUserWithEmailAndPassword(mActivity, emailAddress, password, onComplete, onFail, onCancel);
   }

   public final void signInWithGoogle(
           GoogleSignInAccount acct,
           Function1<? super Task<AuthResult>, Unit> onCompleteCallBack,
           Function1<? super Exception, Unit> onCancelCallBack
   ) {
      Intrinsics.checkNotNullParameter(acct, "acct");
      Intrinsics.checkNotNullParameter(onCompleteCallBack, "onCompleteCallBack");
      Intrinsics.checkNotNullParameter(onCancelCallBack, "onCancelCallBack");
      // Unlike the email flows, no Activity is needed here.
      repository.firebaseAuthWithGoogle(acct, onCompleteCallBack, onCancelCallBack);
   }

   /**
    * Reads the repository's current user on every call, with no caching or null check in this
    * class.
    */
   public final FirebaseUser getFirebaseUser() {
      return repository.getCurrentUser();
   }

   public final void linkAnonymousAccount(
           String emailAddress,
           String password,
           Function1<? super Task<AuthResult>, Unit> onCompleteCallBack,
           Function1<? super Exception, Unit> onCancelCallBack
   ) {
      Intrinsics.checkNotNullParameter(emailAddress, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(onCompleteCallBack, "onCompleteCallBack");
      Intrinsics.checkNotNullParameter(onCancelCallBack, "onCancelCallBack");
      // Only the completion and exception callbacks are given, with no cancel callback.
      repository.linkAccountWithAnonymousAccoount(emailAddress, password, onCompleteCallBack, onCancelCallBack);
   }

   public final void signInAnonymously(
           Activity mActivity,
           Function1<? super Task<AuthResult>, Unit> onComplete,
           Function1<? super Exception, Unit> onFail,
           Function0<Unit> onCancel
   ) {
      Intrinsics.checkNotNullParameter(mActivity, "activity");
      Intrinsics.checkNotNullParameter(onComplete, "onComplete");
      Intrinsics.checkNotNullParameter(onFail, "onFail");
      Intrinsics.checkNotNullParameter(onCancel, "onCancel");
      repository.signInAnonymous(mActivity, onComplete, onFail, onCancel);
   }

   public final void signInWithAuthCredential(
           AuthCredential credential,
           Function1<? super Task<AuthResult>, Unit> onCompleteCallBack,
           Function1<? super Exception, Unit> onCancelCallBack
   ) {
      Intrinsics.checkNotNullParameter(credential, "credential");
      Intrinsics.checkNotNullParameter(onCompleteCallBack, "onCompleteCallBack");
      Intrinsics.checkNotNullParameter(onCancelCallBack, "onCancelCallBack");
      repository.signInWithCredential(credential, onCompleteCallBack, onCancelCallBack);
   }

   public final void signInWithEmail(
           Activity mActivity,
           String emailAddress,
           String password,
           Function1<? super Task<AuthResult>, Unit> onComplete,
           Function1<? super Exception, Unit> onFail,
           Function0<Unit> onCancel
   ) {
      Intrinsics.checkNotNullParameter(mActivity, "activity");
      Intrinsics.checkNotNullParameter(emailAddress, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(onComplete, "onComplete");
      Intrinsics.checkNotNullParameter(onFail, "onFail");
      Intrinsics.checkNotNullParameter(onCancel, "onCancel");
      repository.signInWithEmailAndPassword(mActivity, emailAddress, password, onComplete, onFail, onCancel);
   }
}
