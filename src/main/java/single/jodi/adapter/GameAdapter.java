/*
 * Binds a list of games to RecyclerView rows, showing each game's name in a TextView inflated from
 * the game_list layout. Tapping a name writes that game's id, as text, into the static
 * Const.GameID and then starts SplashScreen. The Intent carries no extras, so the chosen game is
 * passed on only through that shared static field.
 */
package single.jodi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import single.jodi.R;
import single.jodi.activity.Const;
import single.jodi.activity.SplashScreen;
import single.jodi.model.GamesBean;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.RecyclerViewHolder> {
    /**
     * Held by reference, so the row count and positions follow this list as it stands at each
     * bind.
     */
    List<GamesBean> gamesBeans;
    Context context;
    public GameAdapter(Context context, List<GamesBean> gamesBeans){
        this.context = context;
        this.gamesBeans = gamesBeans;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_list,parent,false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // position indexes straight into the list, so it must stay below gamesBeans.size().
        final GamesBean bean = gamesBeans.get(position);
        holder.txtGame.setText(bean.getName());
        holder.txtGame.setOnClickListener(v -> {
            // GameID is assigned before startActivity, so the value is already set when
            // SplashScreen is launched; a null id from getId() would throw here on toString().
            Const.GameID = bean.getId().toString();
            context.startActivity(new Intent(context, SplashScreen.class));
        });
    }



    @Override
    public int getItemCount() {
        return gamesBeans.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView txtGame;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtGame = itemView.findViewById(R.id.txtGame);
        }
    }
}
