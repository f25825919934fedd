/*
 * RecyclerView adapter that shows one row per IndividualRegister: name, city, phone, CNS, a
 * moved/deceased label, a responsible-member marker and a visit-state colour. Rows have three tap
 * targets (register details, visit button and CNS text), each bound in onBindViewHolder.
 * setOnItemClickListener stores one listener in all three fields. The handlers call that listener
 * with no null check, so it must be set before the user taps. updateData swaps the whole list and
 * refreshes every row.
 */
package br.com.welsario.fragments.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.welsario.R;
import br.com.welsario.model.IndividualRegister;

import java.util.ArrayList;
import java.util.List;

public class FamilyMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context = null;
    private List<IndividualRegister> dataSet;
    /**
     * All three are set to the same object by setOnItemClickListener; they are kept apart only so
     * each tap target calls its own callback.
     */
    private OnItemClickListener visitaClickListener, listaClickListener, cnsClickListener;

    /**
     * Looks up and caches each row view once, when the holder is created, so binding does no
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View row_family_member__container;
        private final TextView row_family_member__textview_name;
        private final TextView row_family_member__textview_responsible;
        private final TextView row_family_member__textview_city;
        private final TextView row_family_member__textview_cns;
        private final TextView row_family_member__textview_phone;
        private final Button row_family_member__button_visit;
        private final Button row_family_member__button_ver_cadastro;
        private final TextView row_family_member__situation;
        private final LinearLayout top;

        public ViewHolder(View itemView) {
            super(itemView);
            top = (LinearLayout) itemView.findViewById(R.id.top);
            row_family_member__container = itemView.findViewById(R.id.row_family_member__container);
            row_family_member__textview_name = (TextView) itemView.findViewById(R.id.row_family_member__textview_name);
            row_family_member__textview_responsible = (TextView) itemView.findViewById(R.id.row_family_member__textview_responsible);
            row_family_member__textview_city = (TextView) itemView.findViewById(R.id.row_family_member__textview_city);
            row_family_member__textview_cns = (TextView) itemView.findViewById(R.id.row_family_member__textview_cns);
            row_family_member__textview_phone = (TextView) itemView.findViewById(R.id.row_family_member__textview_phone);
            row_family_member__button_visit = (Button) itemView.findViewById(R.id.row_family_member__button_visit);
            row_family_member__button_ver_cadastro = (Button) itemView.findViewById(R.id.row_family_member__button_ver_cadastro);
            row_family_member__situation = (TextView) itemView.findViewById(R.id.row_family_situation);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives the row's current position, not the one it was bound at.
            visitaClickListener.onClickVisitar(v, getAdapterPosition());
        }

        public View getView() {
            return this.itemView;
        }
    }

    public FamilyMembersAdapter(Context context, List<IndividualRegister> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_family_members, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        ViewHolder holder = (ViewHolder) vh;

        IndividualRegister individualRegister = dataSet.get(position);

        holder.row_family_member__textview_name.setText(individualRegister.getNomeESUS());
        holder.row_family_member__textview_city.setText(individualRegister.getCidadeUFESUS());
        holder.row_family_member__textview_phone.setText(individualRegister.getTelefoneCelularESUS());


        // A move wins over a death when both flags are set; the else branch clears the text so a
        // recycled row does not keep an earlier member's status.
        if (individualRegister.getSaidaCidadaoCadastroMUDANCA()) {
            holder.row_family_member__situation.setText("Mudou-se");
        } else if (individualRegister.getSaidaCidadaoCadastroOBITO()) {
            holder.row_family_member__situation.setText("Óbito");
        } else {
            holder.row_family_member__situation.setText("");
        }

        holder.row_family_member__textview_cns.setText("CNS: " + individualRegister.getCnsCartaoESUS());
        // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not the
        // member is responsible.
        if (individualRegister.getResponsavelFamiliarSIM()) {
            holder.row_family_member__textview_responsible.setVisibility(TextView.VISIBLE);
        } else {
            holder.row_family_member__textview_responsible.setVisibility(TextView.INVISIBLE);
        }
        // A visited member gets a green visit button. Otherwise the button copies the colour list
        // of the details button, which also resets a recycled row that was green.
        if (individualRegister.getVisitado()) {
            holder.row_family_member__button_visit.setTextColor(Color.parseColor("#00bf66"));
        } else {
            holder.row_family_member__button_visit.setTextColor(holder.row_family_member__button_ver_cadastro.getTextColors());
        }
        // Listeners are rebuilt on every bind and capture the bind-time position, which is passed
        // to the callback.
        holder.row_family_member__button_ver_cadastro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listaClickListener.onItemClickInfo(view, position);
            }
        });
        holder.row_family_member__button_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visitaClickListener.onClickVisitar(view, position);
            }
        });
        holder.row_family_member__textview_cns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cnsClickListener.onClickCNS(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * One listener serves all three callbacks; to change the handling, pass a different
     * implementation here.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.visitaClickListener = onItemClickListener;
        this.listaClickListener = onItemClickListener;
        this.cnsClickListener = onItemClickListener;
    }


    /**
     * List.get is used directly, so a position outside the list throws IndexOutOfBoundsException.
     */
    public IndividualRegister getItem(int position) {
        return dataSet.get(position);
    }

    /**
     * Returns the adapter's own list reference; edits to it show only after a notify call.
     */
    public List<IndividualRegister> getItemList() {
        return dataSet;
    }

    // Filtering is not implemented; the result is always empty.
    private List<? extends IndividualRegister> getFilteredResults(CharSequence constraint) {

        List<IndividualRegister> tsNotificationAux = new ArrayList<>();
        IndividualRegister notifyAux;

        String filter = constraint.toString();

        for (int i = 0; i < dataSet.size(); i++) {
            notifyAux = dataSet.get(i);
        }

        return tsNotificationAux;
    }

    /**
     * Replaces the list reference and redraws every row, with no item-level change events.
     */
    public void updateData(List<IndividualRegister> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    /**
     * Every callback receives the tapped view and the row position.
     */
    public interface OnItemClickListener {

        void onClickVisitar(View v, int position);

        void onItemClickInfo(View v, int position);

        void onClickCNS(View v, int position);
    }
}
