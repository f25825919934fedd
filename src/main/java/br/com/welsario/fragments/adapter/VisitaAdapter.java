/*
 * Shows visit records in a RecyclerView using the row_visits layout. Three of the cached TextViews
 * are filled per row. As in the sibling adapters, the whole row is clickable and reports its
 * position to the listener from setOnItemClickListener. dataSet is read by binding, counting and
 * getItem. Two public helpers convert between a "yyyy-MM-dd'T'HH:mm:ss" string and a Date, and
 * from a Date to "dd-MM-yyyy HH:mm:ss" text.
 */
package br.com.welsario.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.welsario.R;
import br.com.welsario.model.Visita;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VisitaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<Visita> dataSet;
    private OnItemClickListener itemClickListener;
    private Context context=null;

    public VisitaAdapter(Context context, List<Visita> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_visits, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Throws if position is outside the list, but RecyclerView only binds positions below
        // getItemCount.
        Visita visita = dataSet.get(position);

        // The view ids carry person-row names but receive, in order, the citizen name, the
        // national SUS card number and the launch-date string, unformatted.
        viewHolder.row_visited_person_name.setText(visita.getNomeCidadaoESUS());
        viewHolder.row_visited_person_mothers_name.setText(visita.getCartaoNacionalSUS());
        viewHolder.row_visited_person_cns.setText(visita.getDataLancamentoESUS());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (dataSet != null) {
            return dataSet.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Inner class so onClick reads the adapter's listener field at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView row_visited_person_name;
        private final TextView row_visited_person_mothers_name;
        private final TextView row_visited_person_cns;
        private final TextView row_visited_person_birthdate;

        public ViewHolder(View view) {
            super(view);
            row_visited_person_name = (TextView) view.findViewById(R.id.row_visited_person_name);
            row_visited_person_mothers_name = (TextView) view.findViewById(R.id.row_visited_person_mothers_name);
            row_visited_person_cns = (TextView) view.findViewById(R.id.row_visited_person_cns);
            row_visited_person_birthdate = (TextView) view.findViewById(R.id.row_visited_person_birthdate);

            view.setOnClickListener(this);

        }

        public View getView() {
            return itemView;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while the adapter has pending changes,
            // and it is forwarded as is.
            itemClickListener.onItemClickInfo(view, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClickInfo(View v, int pos);
    }

    //Display model object based on corresponding position
    public Visita getItem(int position) {
        // Direct index into the current list; an out-of-range position throws
        // IndexOutOfBoundsException.
        return dataSet.get(position) ;
    }

    public List<Visita> getItemList() {
        return dataSet;
    }

    private List<? extends Visita> getFilteredResults(CharSequence constraint) {
        final List<Visita> list = new ArrayList<>();
        String filterString = constraint.toString();

        for (int i = 0; i < dataSet.size(); i++) {
            final Visita list_data = dataSet.get(i);
        }
        return list;
    }

    public void updateData(List<Visita> usersList) {
        // notifyDataSetChanged makes every visible row rebind from the new list.
        dataSet = usersList;
        notifyDataSetChanged();
    }

    /**
     * Parses with the default locale and time zone; the string must match the pattern from its
     * start or ParseException is thrown. DateToString(StringToDate(s)) turns this form into the
     * display form.
     */
    public Date StringToDate(String date) throws ParseException{
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.getDefault());
        return dateFormat.parse(date);
    }

    /**
     * Formats with a 24-hour clock and day first; each call builds its own formatter, so no
     * formatter state is shared between calls.
     */
    public String DateToString(Date date){
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        return dateFormat.format(date);
    }

}
