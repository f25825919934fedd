/*
 * Shows household registration records in a RecyclerView, one row_houses row per record.
 * onCreateViewHolder inflates a row and its ViewHolder looks up the child views once and listens
 * for clicks on the container. onBindViewHolder then fills the texts, background and icon from the
 * record at that position. Binding, getItemCount and getItem all read the single dataSet field.
 * setItemList swaps that list silently, while updateData swaps it and redraws. Clicks are
 * forwarded with the row position to the listener given to setOnItemClickListener, which has to be
 * set before any row is tapped.
 */
package br.com.welsario.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.welsario.R;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.utils.StringUtils;
import br.com.welsario.utils.TSUtils;

import java.util.ArrayList;
import java.util.List;

public class ResidenciasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private and may be null. getItemCount reports 0 in that case, while getItem and
     * binding index into it directly.
     */
    List<CadastroDomiciliar> dataSet;
    private OnItemClickListener itemClickListener;
    private Context context=null;

    /**
     * The list is kept as the same reference, so later edits to it only show after a notify call.
     */
    public ResidenciasAdapter(Context context, List<CadastroDomiciliar> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_houses, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns this adapter's own ViewHolder
        // type.
        ViewHolder viewHolder = (ViewHolder) holder;
        CadastroDomiciliar cadDoc = dataSet.get(position);

        // The texts are taken from the getters as named, with no formatting; a null value just
        // leaves the TextView empty.
        viewHolder.row_house__textview_name.setText(cadDoc.getVstdmcComplementoLogradouro());
        viewHolder.row_house__textview_phone.setText(cadDoc.getVstdmcTelefoneReferencia());

        // When the registration date is null, the date text is cleared.
        if(cadDoc.getDataCadastro() != null){
            // Both branches set the text because rows are recycled, so a reused row never keeps
            // the previous record's date.
            viewHolder.row_house__textview_date.setText(TSUtils.formatDateTime(cadDoc.getDataCadastro()));
        } else {
            viewHolder.row_house__textview_date.setText("");
        }
        viewHolder.row_house__textview_number.setText(cadDoc.getVstdmcNumeroLogradouro());

        // The background marks whether the first responsible-CNS field is filled: null or "" gives
        // the inactive gradient, anything else the normal one.
        if(StringUtils.isNullOrEmpty(cadDoc.getVstdmcFamCNSResponsavelUm())){
            viewHolder.llCell.setBackgroundResource(R.drawable.border_btn_round_inactive_gradient);
        } else{
            viewHolder.llCell.setBackgroundResource(R.drawable.border_btn_round_gradient);
        }

        // The icon follows the property-type code as an exact string, e.g. "03" gives
        // ic_terrenobaldio and "99" ic_outros. Unlisted codes such as "3" without the leading
        // zero, and null, both fall to ic_nao_informado_domicilio, so every path sets an image for
        // recycled rows.
        if (cadDoc.getTipoImovelCADDOM() != null) {

            if (cadDoc.getTipoImovelCADDOM().equals("01")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_house);
            } else if (cadDoc.getTipoImovelCADDOM().equals("02")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_comercio);
            } else if (cadDoc.getTipoImovelCADDOM().equals("03")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_terrenobaldio);
            } else if (cadDoc.getTipoImovelCADDOM().equals("04")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_ponto_estrategico);
            } else if (cadDoc.getTipoImovelCADDOM().equals("05")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_escola);
            } else if (cadDoc.getTipoImovelCADDOM().equals("06")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_creche);
            } else if (cadDoc.getTipoImovelCADDOM().equals("07")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_abrigo);
            } else if (cadDoc.getTipoImovelCADDOM().equals("08")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_unidadelongaduracao);
            } else if (cadDoc.getTipoImovelCADDOM().equals("09")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_unidadesocioeducativa);
            } else if (cadDoc.getTipoImovelCADDOM().equals("10")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_unidademedidaasocioeducativa);
            } else if (cadDoc.getTipoImovelCADDOM().equals("11")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_police_station);
            } else if (cadDoc.getTipoImovelCADDOM().equals("12")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_igreja);
            } else if (cadDoc.getTipoImovelCADDOM().equals("99")) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_outros);
            } else{
                viewHolder.imgIcon.setImageResource(R.drawable.ic_nao_informado_domicilio);
            }
        }
        else {
            viewHolder.imgIcon.setImageResource(R.drawable.ic_nao_informado_domicilio);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        if (dataSet != null) {
            return dataSet.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces any earlier listener; every ViewHolder reads this field at click time, so rows
     * already created pick up the new one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner, non-static class so onClick can reach the adapter's itemClickListener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View row_house__container;
        private final ImageView imgIcon;
        private final TextView row_house__textview_name;
        private final TextView row_house__textview_number;
        private final TextView row_house__textview_phone;
        private final TextView row_house__textview_date;
        private final LinearLayout llCell;


        public ViewHolder(View view) {
            super(view);

            row_house__container = view.findViewById(R.id.row_house__container);
            imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
            row_house__textview_name = (TextView) view.findViewById(R.id.row_house__textview_name);
            row_house__textview_number = (TextView) view.findViewById(R.id.row_house__textview_number);
            row_house__textview_phone = (TextView) view.findViewById(R.id.row_house__textview_phone);
            row_house__textview_date = (TextView) view.findViewById(R.id.row_house__textview_date);
            llCell = (LinearLayout) view.findViewById(R.id.llCell);

            // Only the container view is registered for clicks, not the row root (itemView)
            // itself.
            row_house__container.setOnClickListener(this);

        }

        public View getView() {
            return itemView;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is pending an
            // update or removal, and that value is passed on unchanged.
            itemClickListener.onItemClickInfo(view, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClickInfo(View v, int pos);
    }

    //Display model object based on corresponding position
    public CadastroDomiciliar getItem(int position) {
        // Indexes the current list directly, so a position such as -1 or one past the end throws
        // IndexOutOfBoundsException.
        return dataSet.get(position) ;
    }

    public List<CadastroDomiciliar> getItemList() {
        return dataSet;
    }

    /**
     * Does not notify the RecyclerView; the caller must call notifyDataSetChanged or the rows keep
     * showing the old list.
     */
    public void setItemList(List<CadastroDomiciliar> list) {
        this.dataSet = list;
    }

    private List<? extends CadastroDomiciliar> getFilteredResults(CharSequence constraint) {
        final List<CadastroDomiciliar> list = new ArrayList<>();
        String filterString = constraint.toString();

        for (int i = 0; i < dataSet.size(); i++) {
            final CadastroDomiciliar list_data = dataSet.get(i);
        }
        return list;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, with no per-item animations.
     */
    public void updateData(List<CadastroDomiciliar> usersList) {
        dataSet = usersList;
        notifyDataSetChanged();
    }
}
