/*
 * RecyclerView adapter that shows a list of Retraso records, one recycler_item_consulta row per
 * record. ConsultaHolder finds six TextViews once for each inflated row. onBindViewHolder then
 * fills them from the record at that position and formats the departure epoch seconds into
 * separate hour and date strings through Utils. The plate column reads the view model's usePlaca
 * LiveData at bind time to pick the composite code or the plate.
 */
package com.crm.asabus.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.asabus.R;
import com.crm.asabus.data.model.Retraso;
import com.crm.asabus.utilities.Utils;
import com.crm.asabus.viewmodels.CodificationViewModel;

import java.util.List;

public class MainControlAdapter extends RecyclerView.Adapter<MainControlAdapter.ConsultaHolder> {

    /**
     * Not final, so setRetrasoList can swap the list; getItemCount and onBindViewHolder always
     * read whichever list is current.
     */
    private List<Retraso> retrasoList;
    private final CodificationViewModel viewModel;

    public MainControlAdapter(List<Retraso> retrasoList, CodificationViewModel viewModel) {
        this.retrasoList = retrasoList;
        this.viewModel = viewModel;
    }

    /**
     * Only replaces the reference; the caller must call a notify method afterwards for the
     * RecyclerView to redraw with the new data.
     */
    public void setRetrasoList(List<Retraso> retrasoList) {
        this.retrasoList = retrasoList;
    }

    @NonNull
    @Override
    public ConsultaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates with attach false because RecyclerView adds the row itself; the parent is
        // passed only so the row's layout params resolve.
        View v = inflater.inflate(R.layout.recycler_item_consulta, parent, false);
        return new ConsultaHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultaHolder holder, int position) {
        Retraso retraso = retrasoList.get(position);
        holder.tvNumPunto.setText(String.valueOf(retraso.getNvuelta()));
        // Boolean.TRUE.equals treats an unset (null) usePlaca as false, so the plate is shown
        // until the flag is explicitly true.
        holder.tvPlaca.setText(Boolean.TRUE.equals(viewModel.getUsePlaca().getValue()) ?
                retraso.getCodigoCompuesto() : retraso.getPlaca()
        );
        // Both calls format the same getSalida epoch seconds: the hour as HH:mm and the date as
        // dd/MM/yy, in the America/Lima zone.
        holder.tvHorProgramada.setText(Utils.formatUnixToHour(retraso.getSalida()));
        holder.tvFecProgramada.setText(Utils.formatUnixToDate(retraso.getSalida()));
        holder.tvRuta.setText(retraso.getRuta());
        holder.tvFrecuencia.setText(String.valueOf(retraso.getFrecuencia()));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; passing null to the constructor or setter makes this throw.
        return retrasoList.size();
    }

    /**
     * Caches the row's views so binding does not repeat findViewById; the layout's other views are
     * not bound and keep their layout content.
     */
    public static class ConsultaHolder extends RecyclerView.ViewHolder {
        //TextViews
        final TextView tvNumPunto;
        final TextView tvPlaca;
        final TextView tvHorProgramada;
        final TextView tvFecProgramada;
        final TextView tvRuta;
        final TextView tvFrecuencia;

        ConsultaHolder(@NonNull View itemView) {
            super(itemView);
            tvNumPunto = itemView.findViewById(R.id.tvNumPunto);
            tvPlaca = itemView.findViewById(R.id.tvPlaca);
            tvHorProgramada = itemView.findViewById(R.id.tvHorProgramada);
            tvFecProgramada = itemView.findViewById(R.id.tvFecProgramada);
            tvRuta = itemView.findViewById(R.id.tvRuta);
            tvFrecuencia = itemView.findViewById(R.id.tvFrecuencia);
        }
    }
}
