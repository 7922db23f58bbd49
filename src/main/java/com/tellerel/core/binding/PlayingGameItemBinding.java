/*
 * View binding for the item_playing_game layout, whose root is a CardView. inflate builds the tree
 * and passes it to bind, which looks up twelve child views by id in a fixed order, from
 * btnContinue to tagsRecyclerView, and wraps them; cardView needs no lookup because it is the root
 * itself. The first lookup that returns null stops the search, so only that view's name appears in
 * the thrown NullPointerException.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class PlayingGameItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cardView field refers to the same CardView object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnGameDetail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameProgress;

  @NonNull
  public final TextView lastPlayTime;

  @NonNull
  public final TextView lastPlayTimeLabel;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView playTimeLabel;

  /**
   * A ConstraintLayout child with id root, distinct from getRoot, which returns the CardView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  /**
   * Arguments are stored as given; bind passes them in the same order the fields are declared.
   */
  private PlayingGameItemBinding(@NonNull CardView rootView, @NonNull Button btnContinue,
      @NonNull Button btnGameDetail, @NonNull CardView cardView, @NonNull TextView gameDesc,
      @NonNull ImageView gameIcon, @NonNull TextView gameName, @NonNull TextView gameProgress,
      @NonNull TextView lastPlayTime, @NonNull TextView lastPlayTimeLabel,
      @NonNull TextView playTime, @NonNull TextView playTimeLabel, @NonNull ConstraintLayout root,
      @NonNull RecyclerView tagsRecyclerView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGameDetail = btnGameDetail;
    this.cardView = cardView;
    this.gameDesc = gameDesc;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameProgress = gameProgress;
    this.lastPlayTime = lastPlayTime;
    this.lastPlayTimeLabel = lastPlayTimeLabel;
    this.playTime = playTime;
    this.playTimeLabel = playTimeLabel;
    this.root = root;
    this.tagsRecyclerView = tagsRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayingGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item view itself comes back rather than parent; parent still
    // supplies layout params, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_playing_game, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so attachToParent true expects a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayingGameItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step sets id before its lookup so the error path below knows which view was being
    // searched.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGameDetail;
      Button btnGameDetail = (Button) rootView.findViewById(id);
      if (btnGameDetail == null) {
        break missingId;
      }

      // cardView is the root cast, not a lookup, so it can't trigger the missing-view path; a root
      // that is not a CardView fails here with ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.gameDesc;
      TextView gameDesc = (TextView) rootView.findViewById(id);
      if (gameDesc == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = (ImageView) rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = (TextView) rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameProgress;
      TextView gameProgress = (TextView) rootView.findViewById(id);
      if (gameProgress == null) {
        break missingId;
      }

      id = R.id.lastPlayTime;
      TextView lastPlayTime = (TextView) rootView.findViewById(id);
      if (lastPlayTime == null) {
        break missingId;
      }

      id = R.id.lastPlayTimeLabel;
      TextView lastPlayTimeLabel = (TextView) rootView.findViewById(id);
      if (lastPlayTimeLabel == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = (TextView) rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.playTimeLabel;
      TextView playTimeLabel = (TextView) rootView.findViewById(id);
      if (playTimeLabel == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      // rootView and cardView are the same object, passed twice: once as the binding's root and
      // once as the public cardView field.
      return new PlayingGameItemBinding((CardView) rootView, btnContinue, btnGameDetail, cardView,
          gameDesc, gameIcon, gameName, gameProgress, lastPlayTime, lastPlayTimeLabel, playTime,
          playTimeLabel, root, tagsRecyclerView);
    }
    // Example: if gameName is absent, id was last set to R.id.gameName, so the message ends with
    // that view's resource name even though gameDesc and gameIcon were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
