/*
 * View binding for the game_detail_server_item layout: inflate builds the view tree and hands it
 * to bind, which looks up the server and time TextViews and the state ArcButton by id and wraps
 * them with the RelativeLayout root. Lookups run in a fixed order, and the first one that returns
 * null ends the search and throws.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gushenge.atools.ui.ArcButton;
import com.tellerel.core.R;

public final class GameDetailServerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView server;

  @NonNull
  public final ArcButton state;

  @NonNull
  public final TextView time;

  private GameDetailServerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView server,
      @NonNull ArcButton state, @NonNull TextView time) {
    this.rootView = rootView;
    this.server = server;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item itself, not the parent, while still
    // letting the parent supply layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.game_detail_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailServerItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.server;
      TextView server = (TextView) rootView.findViewById(id);
      if (server == null) {
        break missingId;
      }

      id = R.id.state;
      ArcButton state = (ArcButton) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new GameDetailServerItemBinding((RelativeLayout) rootView, server, state, time);
    }
    // id still holds the last id tried, so the message names exactly the missing view, for example
    // R.id.state when server was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
