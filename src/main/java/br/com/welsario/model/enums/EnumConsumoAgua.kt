/*
 * Converts the household water-treatment answer between one enum constant and four boolean flags
 * on CadastroDomiciliar. fromObject reads the flags and setValueToObject writes them, so a
 * constant that is written and then read back comes out unchanged.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumConsumoAgua(
    private val codigo: String
,   val descricao: String
) : IDomainValue {

    FILTRADA("97","Filtrada"),
    FERVIDA("98","Fervida"),
    CLORADA("99","Clorada"),
    SEM_TRATAMENTO("100","Sem tratamento");

    /**
     * The id is the ordinal, so reordering the entries changes every id.
     */
    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumConsumoAgua> {
        return  values()
    }

    companion object{
        fun fromObject(cd: CadastroDomiciliar) : EnumConsumoAgua?{

            // The first true flag in declaration order wins: with filtration and boiling both true
            // the result is FILTRADA. A null flag counts as false, and if no flag is true the
            // result is null.
            return when {
                cd.vstdmcTratarAguaFiltracao == true -> FILTRADA
                cd.vstdmcTratarAguaFervura == true -> FERVIDA
                cd.vstdmcTratarAguaCloracao == true -> CLORADA
                cd.vstdmcTratarAguaSemTratar == true -> SEM_TRATAMENTO
                else -> null
            }
        }
    }

    fun setValueToObject(cd: CadastroDomiciliar){
        cd.apply {
            // All four flags are cleared first so that only one stays true.
            vstdmcTratarAguaFiltracao =  false
            vstdmcTratarAguaFervura = false
            vstdmcTratarAguaCloracao = false
            vstdmcTratarAguaSemTratar = false

            when(this@EnumConsumoAgua){
                FILTRADA ->  vstdmcTratarAguaFiltracao = true
                FERVIDA -> vstdmcTratarAguaFervura = true
                CLORADA -> vstdmcTratarAguaCloracao = true
                SEM_TRATAMENTO -> vstdmcTratarAguaSemTratar = true
            }
        }
    }

    override fun toString(): String {
        return label
    }

}
