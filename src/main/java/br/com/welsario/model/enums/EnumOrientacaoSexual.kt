/*
 * Maps each sexual-orientation option to a string code and a display label, and writes the chosen
 * option into an IndividualRegister as boolean flags, so that only the chosen flag ends up true.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumOrientacaoSexual(private val codigo: String, val descricao:String): IDomainValue{
    HETEROSEXUAL("75", "Heterosexual"),
    GAY("76", "Gay"),
    LESBICA("77", "Lésbica"),
    BISSSEXUAL("78", "Bissexual"),
    OUTRO("79", "Outro");


    /**
     * The id is the declaration position, not the code. HETEROSEXUAL is 0 and OUTRO is 4, so
     * reordering the constants changes every id.
     */
    override fun getId(): Int {
        return this.ordinal
    }

    override fun getValue(): String {
        return codigo
    }

    override fun getLabel(): String {
        return descricao
    }

    override fun getValues(): Array<EnumOrientacaoSexual> {
        return EnumOrientacaoSexual.values()
    }

    override fun toString(): String {
        return label
    }

    fun setValueToObject(ir: IndividualRegister) {

        // Every flag is cleared first, so a choice already stored on the same register cannot stay
        // true next to the new one. The travesti and transsexual flags have no constant here, so
        // this method always leaves them false.
        ir.setSexualHeterosexual(false)
        ir.setSexualGay(false)
        ir.setSexualLesbica(false)
        ir.setSexualBissexual(false)
        ir.setSexualTravesti(false)
        ir.setSexualTranssexual(false)
        ir.setSexualOutro(false)

        when (this) {
            HETEROSEXUAL -> ir.setSexualHeterosexual(true)
            GAY -> ir.setSexualGay(true)
            LESBICA -> ir.setSexualLesbica(true)
            BISSSEXUAL -> ir.setSexualBissexual(true)
            OUTRO -> ir.setSexualOutro(true)
        }
    }
}
